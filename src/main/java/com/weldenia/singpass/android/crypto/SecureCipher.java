package com.weldenia.singpass.android.crypto;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public final class SecureCipher {
	
	private byte[] modulus;
	private byte[] exponent;
	private byte[] nonce;

	/**
	 * Set the Public Key
	 * @param publicKey Base64 encoded public key
	 */
	public final void setPublicKey(String publicKey) {
		byte[] key = Base64.decodeBase64(publicKey);
		if (key != null) {
			this.modulus = null;
			this.exponent = null;
			
			int size = 0;
			int offset = 0;
			// outer SEQUENCE
			if (key[offset++] != 0x30 ||
				(offset + (size = SecureCipher.lengthFieldSize(key, offset)) > key.length)) {
				throw new IllegalArgumentException("Invalid Public Key");
			}
			offset += size;
			// algorithm SEQUENCE, skipped as a whole
			if (key[offset++] != 0x30 ||
				(offset + (size = (SecureCipher.decodeLength(key, offset) + SecureCipher.lengthFieldSize(key, offset))) > key.length)) {
				throw new IllegalArgumentException("Invalid Public Key");
			}
			offset += size;
			// BIT STRING holding the key
			if (key[offset++] != 3) {
				throw new IllegalArgumentException("Invalid Public Key");
			}
			SecureCipher.decodeLength(key, offset);
			// skip the length field and the unused bits byte
			offset += SecureCipher.lengthFieldSize(key, offset) + 1;
			// key SEQUENCE
			if (key[offset++] != 0x30 ||
				(offset + (size = SecureCipher.lengthFieldSize(key, offset)) > key.length)) {
				throw new IllegalArgumentException("Invalid Public Key");
			}
			offset += size;
			// modulus INTEGER
			if (key[offset++] != 0x02) {
				throw new IllegalArgumentException("Invalid Public Key");
			}
			size = SecureCipher.decodeLength(key, offset);
			offset += SecureCipher.lengthFieldSize(key, offset);
			this.modulus = new byte[size];
			System.arraycopy(key, offset, modulus, 0, size);
			offset += size;
			
			// public exponent INTEGER
			if ((offset > key.length) ||
				(key[offset++] != 0x02)) {
				this.modulus = null;
				throw new IllegalArgumentException("Invalid Public Key");
			}
			size = SecureCipher.decodeLength(key, offset);
			offset += SecureCipher.lengthFieldSize(key, offset);
			this.exponent = new byte[size];
			System.arraycopy(key, offset, exponent, 0, size);
		}
	}
	
	/**
	 * Set the Nonce
	 * @param nonce Base64 encoded nonce of 16 bytes
	 */
	public final void setNonce(String nonce) {
		byte[] saltKey = Base64.decodeBase64(nonce);
		if (saltKey == null || saltKey.length != 16) {
			throw new IllegalArgumentException("Nonce cannot be null and must have length 16");
		}
		this.nonce = new byte[saltKey.length];
		System.arraycopy(saltKey, 0, this.nonce, 0, saltKey.length);
	}
	
	/**
	 * Method for encrypting user credential string
	 * @param password password of 8 to 24 characters
	 * @return Base64 String of encrypted user credential, or null on failure
	 */
	public final String encryptPassword(String password) {
		if (this.nonce == null || this.modulus == null || this.exponent == null || password == null) {
			throw new IllegalArgumentException("Nonce or Public Key or Data is not initialized");
		}
		if (password.length() < 8 || password.length() > 24) {
			throw new IllegalArgumentException("Invalid password");
		}
		return encrypt(password.toUpperCase().getBytes(), password.getBytes());
	}
	
	private String encrypt(byte[] password, byte[] data) {
		if (this.nonce == null || this.modulus == null || this.exponent == null || data == null) {
			throw new IllegalArgumentException("Nonce or Public Key or Data is not initialized");
		}
		String userCredentialString = null;
		try {
			byte[] buffer;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			bos.write(SecureCipher.encodeLength(1));

			// append the message digest value field
			Sha256Digest digest = new Sha256Digest();
		    digest.update(data);
		    buffer = digest.digest();
			bos.write(SecureCipher.encodeLength(buffer.length));
		    bos.write(buffer);
			SecureCipher.clear(buffer);
			
			if (password != null) {
				// append the credential field: the digest of the password bytes
				digest.update(password);
				buffer = digest.digest();
				bos.write(SecureCipher.encodeLength(buffer.length));
				bos.write(buffer);
			} else {
				bos.write(SecureCipher.encodeLength(0));
			}
			SecureCipher.clear(buffer);

			// append the nonce field
			bos.write(SecureCipher.encodeLength(this.nonce.length));
			bos.write(this.nonce);
			SecureCipher.clear(buffer);

			if (password != null) {
				SecureCipher.clear(password);
			}
			SecureCipher.clear(data);

			// convert single bytearrayoutputstream to bytearray
			buffer = bos.toByteArray();
			// create a modulus from user stored public key
			BigInteger modulus = new BigInteger(1, this.modulus);
			// create a publicexponent from user stored public key
			BigInteger publicexponent = new BigInteger(1, this.exponent);
			// used to perform pkcs1 padding
			Pkcs1Padder padder = new Pkcs1Padder();
			// block size is the bitlength of modulus in bytes
			int blockSize = modulus.bitLength() % 8 == 0 ? modulus.bitLength() / 8 : modulus.bitLength() / 8 + 1;
			// set the above block size
			padder.setBlockSize(blockSize);
			// pad the message
			byte[] blockToEncrypt = padder.pad(buffer, buffer.length);

			// pass it into rsa algorithm - E(p,Kpub) and store results in a byte array
			byte[] encryptedBlock = (new BigInteger(blockToEncrypt)).modPow(publicexponent, modulus).toByteArray();
			// strip a leading zero byte unless the length is a multiple of 8
			if (encryptedBlock[0] == 0 && encryptedBlock.length % 8 != 0) {
				byte[] nopadEncryptedBlock = new byte[encryptedBlock.length-1];
				System.arraycopy(encryptedBlock, 1, nopadEncryptedBlock, 0, nopadEncryptedBlock.length);
				encryptedBlock = nopadEncryptedBlock;
			}
			// left-pad with zeros up to the block size
			if (encryptedBlock.length < blockSize) {
				byte[] paddedBlock = new byte[blockSize];
				System.arraycopy(encryptedBlock, 0, paddedBlock, (blockSize - encryptedBlock.length), encryptedBlock.length);
				encryptedBlock = paddedBlock;
			}
			// perform base64 encode of the encrypted password message
			userCredentialString = new Base64().encode(encryptedBlock);
			SecureCipher.clear(blockToEncrypt);
			SecureCipher.clear(buffer);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return userCredentialString;
	}

	/**
	 * Encodes a length value as four big-endian bytes
	 * @param length byte array length value
	 * @return byte array of encoded length value field
	 */
	private static byte[] encodeLength(int length) {
		return new byte[]{(byte)((length >>> 24) & 0xff)
						, (byte)((length >>> 16) & 0xff)
						, (byte)((length >>> 8) & 0xff)
						, (byte)(length & 0xff)};
	}

	/**
	 * Decode length attribute inside the byte array according to DER and BER length field encoding standards
	 * @param raw byte array
	 * @param offset offset of the search
	 * @return byte array's length value
	 */
	private static int decodeLength(byte[]raw, int offset) {
		int length = (raw[offset] & 0xff);
		if (length >= 0x80) {
			length &= 0x7f;
			byte[] lengthField = new byte[length];
			System.arraycopy(raw, offset + 1, lengthField, 0, length);
			length = (new BigInteger(1, lengthField)).intValue();
		}
		return length;
	}
	
	/**
	 * Length of the length field in the byte array according to DER and BER length field encoding standards
	 * @param raw byte array
	 * @param offset offset of the search
	 * @return length of the length field
	 */
	private static int lengthFieldSize(byte[]raw, int offset) {
		int fieldSize = (raw[offset] & 0xff);
		if (fieldSize < 0x80) {
			fieldSize = 1;
		} else {
			fieldSize &= 0x7f;
			fieldSize++;
		}
		return fieldSize;
	}

	private static void clear(byte[] block) {
		if (block != null && block.length != 0) {
			int length = block.length;
			for (int offset = 0; offset < length; offset++) {
				block[offset] = (byte)0x00;
			}
		}
	}
}
