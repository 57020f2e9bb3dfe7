/*
 * Computes SHA-256 digests incrementally. update copies bytes into a 64-byte buffer and compresses
 * each full block into the eight-word state through processBlock. digest pads what remains,
 * appends the total bit length, runs the final block or blocks and returns the 32 state bytes.
 * digest ends with reset, so the same instance can hash a new message at once;
 * SecureCipher.encrypt relies on this when it hashes the data and then the password with one
 * object.
 */
package com.weldenia.singpass.android.crypto;

final class Sha256Digest {

	/**
	 * Total bytes passed to update since the last reset; digest multiplies it by 8 for the length
	 * field.
	 */
	private long byteCount;
    /**
     * Pending bytes in buffer, always below 64 between calls, because a block that fills exactly
     * is processed at once; this leaves room for the 0x80 byte in digest.
     */
    private int bufferOffset;
    
    /**
     * Message schedule reused for every block instead of being allocated per call.
     */
    private final int[] schedule = new int[64];
    private final byte[] buffer = new byte[64];
    private final int[] state = new int[8];  /* SHA-256 state */
    
    /**
     * Sixty-four constants, one added in each round t of processBlock.
     */
    private static final int[] k = {0x428A2F98,0x71374491,0xB5C0FBCF,0xE9B5DBA5,
                                    0x3956C25B,0x59F111F1,0x923F82A4,0xAB1C5ED5,
                                    0xD807AA98,0x12835B01,0x243185BE,0x550C7DC3,
                                    0x72BE5D74,0x80DEB1FE,0x9BDC06A7,0xC19BF174,
                                    0xE49B69C1,0xEFBE4786,0x0FC19DC6,0x240CA1CC,
                                    0x2DE92C6F,0x4A7484AA,0x5CB0A9DC,0x76F988DA,
                                    0x983E5152,0xA831C66D,0xB00327C8,0xBF597FC7,
                                    0xC6E00BF3,0xD5A79147,0x06CA6351,0x14292967,
                                    0x27B70A85,0x2E1B2138,0x4D2C6DFC,0x53380D13,
                                    0x650A7354,0x766A0ABB,0x81C2C92E,0x92722C85,
                                    0xA2BFE8A1,0xA81A664B,0xC24B8B70,0xC76C51A3,
                                    0xD192E819,0xD6990624,0xF40E3585,0x106AA070,
                                    0x19A4C116,0x1E376C08,0x2748774C,0x34B0BCB5,
                                    0x391C0CB3,0x4ED8AA4A,0x5B9CCA4F,0x682E6FF3,
                                    0x748F82EE,0x78A5636F,0x84C87814,0x8CC70208,
                                    0x90BEFFFA,0xA4506CEB,0xBEF9A3F7,0xC67178F2};

	Sha256Digest() {
		this.reset();
	}
	
    /**
     * Restores the starting hash value and zeroes both counters; old buffer bytes stay but are
     * overwritten, since bufferOffset returns to 0.
     */
    private void reset() {
        this.bufferOffset = 0;
        this.byteCount = 0;

        this.state[0] = 0x6A09E667;
        this.state[1] = 0xBB67AE85;
        this.state[2] = 0x3C6EF372;
        this.state[3] = 0xA54FF53A;
        this.state[4] = 0x510E527F;
        this.state[5] = 0x9B05688C;
        this.state[6] = 0x1F83D9AB;
        this.state[7] = 0x5BE0CD19;
    }
    
    private void processBlock(byte[] source, int offset) {
        /* set up a 64 entry int array */
        int w_offset = offset;
    	final int[] w = this.schedule;
        /* copy chunk into first 16 words w[0..15] of message schedule */
        for (int t = 0; t < 16; t++) {
            // Packs four bytes big-endian into one word; the first byte needs no mask because its
            // sign-extended upper bits shift out.
            w[t] = (source[w_offset++] << 24)
            		| (source[w_offset++] & 0xff) << 16
            		| (source[w_offset++] & 0xff) << 8
            		| (source[w_offset++] & 0xff);
        }
        /* extend the 64 entry array */
        for (int t = 16; t < 64; t++) {
        	final int s0 = w[t - 15];
        	final int s1 = w[t - 2];
            // Each (x >>> n) | (x << (32 - n)) pair is a right rotation by n; the lone >>> 3 is a
            // plain shift.
            final int theta0 = ((s0 >>> 7) | (s0 << 25)) 
            		^ ((s0 >>> 18) | (s0 << 14))
            		^ (s0 >>> 3);
            final int theta1 = ((s1 >>> 17) | (s1 << 15))
            		^ ((s1 >>> 19) | (s1 << 13))
            		^ (s1 >>> 10);
            
            w[t] = w[t - 16] + theta0 + w[t - 7] + theta1;
        }
        
        int a = this.state[0];
        int b = this.state[1];
        int c = this.state[2];
        int d = this.state[3];
        int e = this.state[4];
        int f = this.state[5];
        int g = this.state[6];
        int h = this.state[7];
        // Each of the 64 rounds mixes one schedule word and one constant into the working
        // variables, which then move down one place.
        for (int t = 0; t < 64; t++) {
        	/* basic calculations */
            final int ch = (e & f) ^ (~e & g); 
            final int maj = (a & b) ^ (a & c) ^ (b & c);
            final int theta0 = ((a >>> 2) | (a << 30)) 
            		^ ((a >>> 13) | (a << 19)) 
            		^ ((a >>> 22) | (a << 10));
            final int theta1 = ((e >>> 6) | (e << 26)) 
            		^ ((e >>> 11) | (e << 21)) 
            		^ ((e >>> 25) | (e << 7));
            
            final int T1 = h + theta1 + ch + Sha256Digest.k[t] + w[t];
            final int T2 = maj + theta0;
            
            h = g;
            g = f;
            f = e;
            e = d + T1;
            d = c;
            c = b;
            b = a;
            a = T1 + T2;
        }
        // Adds the round result into the state; int overflow wraps, which gives the addition mod
        // 2^32 that the hash needs.
        this.state[0] += a;
        this.state[1] += b;
        this.state[2] += c;
        this.state[3] += d;
        this.state[4] += e;
        this.state[5] += f;
        this.state[6] += g;
        this.state[7] += h;
    }
    
    final void update(byte[] source) {
        /* Update number of bytes */
        int sourceOffset = 0;
        int sourceLength = source.length;
        this.byteCount += sourceLength;

        int bufferRemaining;
        // Example: 100 bytes into an empty buffer give remaining 64, so one block is processed;
        // the other 36 bytes are copied at offset 0 and bufferOffset becomes 36.
        while (sourceLength >= (bufferRemaining = this.buffer.length - this.bufferOffset)) {

            System.arraycopy(source, sourceOffset, this.buffer, this.bufferOffset, bufferRemaining);
            this.processBlock(this.buffer, 0);

            sourceLength -= bufferRemaining;
            sourceOffset += bufferRemaining;

            this.bufferOffset = 0;
        }

        System.arraycopy(source, sourceOffset, this.buffer, this.bufferOffset, sourceLength);
        this.bufferOffset += sourceLength;
    }
    
    final byte[] digest() {
        byte[] digest = new byte[32];

        /* append the '1' bit */
        buffer[this.bufferOffset++] = (byte) 0x80;

        /* if there isnt enough space to append the message byte length at the end of
         * the current block, process the current block and create a new one
         */
        if (this.bufferOffset > 56) {

            // After the 0x80 byte, offsets 57 to 64 leave no room for the 8-byte length, so this
            // block is zero-filled and processed and the length goes in a fresh one; 56 pending
            // bytes take two blocks, 55 fit in one.
            while (this.bufferOffset < 64) {
                buffer[this.bufferOffset++] = 0;
            }

            processBlock(this.buffer, 0);
            this.bufferOffset = 0;
        }

        /* append zeros until the message length byte can be appended to
         * the current block
         */
        while (this.bufferOffset < 56) {
        	buffer[this.bufferOffset++] = 0;
        }

        /* append the message bit length to the current block */
        long total = this.byteCount * 8;
        // Writes the 64-bit bit count big-endian into offsets 56 to 63, in eight steps from shift
        // 56 down to 0.
        for (int i = 56; i >= 0; i -= 8) {
        	buffer[bufferOffset++] = (byte) (total >>> i);
        }

        processBlock(buffer, 0);

        /*
         * extract the digest from the sha256 state
         */
        for (int i = 0; i < state.length; i++) {
            for (int j = 0; j < 4; j++) {
                // j = 0 takes the low byte and stores it at i*4+3, so each state word comes out
                // big-endian.
                digest[i * 4 + (3 - j) + 0] = (byte) (state[i] >>> (j * 8));
            }
        }
        // Resets the state so the next update starts a new message.
        this.reset();
        return digest;
    }

}
