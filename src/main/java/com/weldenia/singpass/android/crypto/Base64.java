/*
 * Encodes bytes to Base64 text and decodes it back. Encoding runs on an instance whose table the
 * constructor sets, turning each 3-byte group into four characters through encode3to4 and padding
 * the last group. Decoding is static: decodeBase64 filters characters through decodeTable, gathers
 * them four at a time and passes each group to decodeBlock. Decoded bytes that begin with the gzip
 * magic number are decompressed before they are returned.
 */
package com.weldenia.singpass.android.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

public final class Base64
{
	private byte[] encodeBytes;
	private byte[] encodeTable;
	private static final byte[] alphabet = { 65, 66, 67, 68, 69, 70, 71, 72,
			73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89,
			90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109,
			110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122,
			48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47 };

	/**
	 * decodeBase64 rejects the whole input on an entry below -5, skips entries from -5 to -2 and
	 * keeps characters whose entry is -1 or more. decodeBlock uses the entries as six-bit values.
	 */
	static final byte[] decodeTable = { -9, -9, -9, -9, -9, -9, -9, -9, -9, -5,
			-5, -9, -9, -5, -9, -9, -9, -9, -9, -9, -9, -9, -9, -9, -9, -9, -9,
			-9, -9, -9, -9, -9, -5, -9, -9, -9, -9, -9, -9, -9, -9, -9, -9,
			62, -9, -9, -9, 63, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, -9, -9,
			-9, -1, -9, -9, -9, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
			14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, -9, -9, -9, -9, -9,
			-9, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41,
			42, 43, 44, 45, 46, 47, 48, 49, 50, 51, -9, -9, -9, -9, -9 };

	public Base64()
	{
		 try
		 {
		 this.encodeBytes =
		 "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes("UTF-8");
		 }
		 catch (UnsupportedEncodingException e)
		 {
		 // should never happen
		 this.encodeBytes = alphabet;
		 }
		this.encodeTable = this.encodeBytes;
	}

	/**
	 * Writes the bytes for one four-character group at block[startpos] and returns their count: 1
	 * when the third character is byte 61, 2 when only the fourth is, and otherwise 3. Four
	 * six-bit entries give 24 bits, which are read back from the top one byte at a time.
	 */
	static int decodeBlock(byte[] decode, byte[] block, int startpos)
	{
		if (decode[2] == 61)
		{
			// Only 12 bits are known here, and their top 8 bits form the single output byte.
			int outBuff = (decodeTable[decode[0]] & 0xFF) << 18 | (decodeTable[decode[1]] & 0xFF) << 12;

			block[startpos] = (byte) (outBuff >>> 16);

			return 1;
		}
		if (decode[3] == 61)
		{
			int outBuff = (decodeTable[decode[0]] & 0xFF) << 18 | (decodeTable[decode[1]] & 0xFF) << 12 | (decodeTable[decode[2]] & 0xFF) << 6;

			block[startpos] = (byte) (outBuff >>> 16);

			block[(startpos + 1)] = (byte) (outBuff >>> 8);

			return 2;
		}
		int number = -1;
		try
		{
			int outBuff = (decodeTable[decode[0]] & 0xFF) << 18 | (decodeTable[decode[1]] & 0xFF) << 12 | (decodeTable[decode[2]] & 0xFF) << 6 | decodeTable[decode[3]] & 0xFF;

			block[startpos] = (byte) (outBuff >> 16);

			block[(startpos + 1)] = (byte) (outBuff >> 8);

			block[(startpos + 2)] = (byte) outBuff;

			number = 3;
		}
		catch (Exception e)
		{
		}
		return number;
	}

	/**
	 * Example: for len 5 the buffer holds 10 bytes. The loop encodes one full group at d=0, the
	 * 2-byte tail is then padded, and e ends at 8, so 8 characters are returned.
	 */
	private String encode(byte[] source, int len)
	{
		int len43 = len * 4 / 3;

		byte[] outBuff1 = new byte[len43
				+ (len % 3 > 0 ? 4 : 0)];
		int d = 0;
		int e = 0;

		int len2 = len - 2;
		for (; d < len2; d += 3)
		{
			encode3to4(source, d + 0, 3, outBuff1, e);

			e += 4;
		}
		if (d < len)
		{
			encode3to4(source, d + 0, len - d, outBuff1, e);

			e += 4;
		}
		String result;
		try
		{
			result = new String(outBuff1, 0, e, "UTF-8");
		}
		catch (UnsupportedEncodingException uue)
		{
			result = new String(outBuff1, 0, e);
		}
		return result;
	}

	/**
	 * Returns null on a rejected character. The output starts at three quarters of the input
	 * length and is trimmed to destOffset.
	 */
	public static byte[] decodeBase64(String in)
	{
		int len = 0;

		byte[] source;
		try
		{
			source = in.getBytes("UTF-8");
		}
		catch (UnsupportedEncodingException uue)
		{
			source = in.getBytes();
		}
		int src_len = source.length;

		byte[] outBuff = new byte[src_len * 3 / 4];
		byte[] b4 = new byte[4];

		int srcOffset = 0;
		int destOffset = 0;
		while (srcOffset < src_len)
		{
			// Masking to 7 bits keeps every index inside the 128-entry table.
			byte sbiCrop = (byte) (source[srcOffset] & 0x7F);
			byte sbiDecode = decodeTable[sbiCrop];
			if (sbiDecode >= -5)
			{
				if (sbiDecode >= -1)
				{
					b4[(len++)] = sbiCrop;
					if (len > 3)
					{
						// Once the fourth kept character arrives, the group is decoded and
						// destOffset advances. A group ending in byte 61 stops the loop, so
						// anything after it is ignored.
						destOffset += decodeBlock(b4, outBuff, destOffset);

						len = 0;
						if (sbiCrop == 61)
						{
							break;
						}
					}
					srcOffset++;
				}
				else
				{
					srcOffset++;
				}
			}
			else
			{
				System.err.println("Bad Base64 input character at "
						+ srcOffset + ": " + source[srcOffset]
						+ "(decimal)");
				return null;
			}
		}
		byte[] out = new byte[destOffset];
		System.arraycopy(outBuff, 0, out, 0, destOffset);
		// gzip magic number: decompress the decoded bytes
		if (((out != null) && (out.length >= 4))
				&& (GZIPInputStream.GZIP_MAGIC == (out[0] & 0xFF | out[1] << 8 & 0xFF00)))
		{
			// Reached when the first two bytes, read low byte first, equal GZIP_MAGIC. The data is
			// inflated in reads of this size, and on an IOException out keeps the undecompressed
			// bytes.
			byte[] decompressedBytes = new byte[2048];

			ByteArrayOutputStream baos = null;

			ByteArrayInputStream bais = null;

			GZIPInputStream gzis = null;
			try
			{
				baos = new ByteArrayOutputStream();

				bais = new ByteArrayInputStream(out);

				gzis = new GZIPInputStream(bais);

				int count;
				while ((count = gzis.read(decompressedBytes)) >= 0)
				{
					baos.write(decompressedBytes, 0, count);
				}
				out = baos.toByteArray();
			}
			catch (IOException e)
			{
			}
			finally
			{
				try
				{
					baos.close();
				}
				catch (Exception e)
				{
				}
				try
				{
					gzis.close();
				}
				catch (Exception e)
				{
				}
				try
				{
					bais.close();
				}
				catch (Exception e)
				{
				}
			}
		}
		return out;
	}

	/**
	 * Groups of 2 or 1 significant bytes get byte 61 in their last one or two positions, and any
	 * other count writes nothing.
	 */
	final byte[] encode3to4(byte[] source, int srcOffset, int numSigBytes,
			byte[] destination, int destOffset)
	{
		// Shifting each byte to the top and back with >>> drops its sign. For example, byte -1
		// becomes 0xFF000000 and then 0x00FF0000.
		int inBuff = (numSigBytes > 0 ? source[srcOffset] << 24 >>> 8 : 0)
				| (numSigBytes > 1 ? source[(srcOffset + 1)] << 24 >>> 16 : 0)
				| (numSigBytes > 2 ? source[(srcOffset + 2)] << 24 >>> 24 : 0);
		switch (numSigBytes)
		{
		case 3:
			destination[destOffset] = encodeTable[(inBuff >>> 18)];

			destination[(destOffset + 1)] = encodeTable[(inBuff >>> 12 & 0x3F)];

			destination[(destOffset + 2)] = encodeTable[(inBuff >>> 6 & 0x3F)];

			destination[(destOffset + 3)] = encodeTable[(inBuff & 0x3F)];

			return destination;
		case 2:
			destination[destOffset] = encodeTable[(inBuff >>> 18)];

			destination[(destOffset + 1)] = encodeTable[(inBuff >>> 12 & 0x3F)];

			destination[(destOffset + 2)] = encodeTable[(inBuff >>> 6 & 0x3F)];

			destination[(destOffset + 3)] = 61;

			return destination;
		case 1:
			destination[destOffset] = encodeTable[(inBuff >>> 18)];

			destination[(destOffset + 1)] = encodeTable[(inBuff >>> 12 & 0x3F)];

			destination[(destOffset + 2)] = 61;

			destination[(destOffset + 3)] = 61;

			return destination;
		}
		return destination;
	}

	final String encode(byte[] source)
	{
		return encode(source, source.length);
	}

	static byte[] encodeBlock(Base64 base64, byte[] destination, byte[] source, int numSigBytes)
	{
		return base64.encode3to4(source, 0, numSigBytes, destination, 0);
	}

	static int decodeInto(byte[] source, byte[] destination)
	{
		return decodeBlock(source, destination, 0);
	}
}
