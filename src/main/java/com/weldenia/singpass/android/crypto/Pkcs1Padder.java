package com.weldenia.singpass.android.crypto;

import java.security.SecureRandom;
import java.util.Random;

final class Pkcs1Padder
{
	private int blockSize = 128;
	private Random random = new SecureRandom();

	final void setBlockSize(int blockSize)
	{
		this.blockSize = blockSize;
	}

	/**
	 * Fills a block of blockSize bytes as 0, 2, nonzero random bytes, 0, then the value. With 128
	 * and a length of 20, positions 2 to 106 are random, position 107 is 0 and the value fills 108
	 * to 127.
	 */
	final byte[] pad(byte[] value, int length)
	{
		byte[] ret = new byte[blockSize];
		random.nextBytes(ret);
		ret[0] = 0;
		ret[1] = 2;
		for (int i = 2; i != ret.length - length - 1; i++)
		{
			while (ret[i] == 0)
				ret[i] = (byte) random.nextInt();
		}
		ret[(ret.length - length - 1)] = 0;
		System.arraycopy(value, 0, ret, ret.length - length, length);
		return ret;
	}
}
