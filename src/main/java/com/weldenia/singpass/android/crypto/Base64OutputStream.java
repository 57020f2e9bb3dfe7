package com.weldenia.singpass.android.crypto;

import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * An OutputStream that Base64 encodes or decodes the bytes written to it.
 */
final class Base64OutputStream extends FilterOutputStream {

	// The Base64 object used for encoding
	private Base64 base64;
	// Wrap encoded output into lines
	private boolean breakLines;
	// true to encode, false to decode
	private boolean encoding;
	// Write bytes through unchanged
	private boolean passThrough;
	// Pending input bytes
	private byte[] buffer;
	// Number of pending bytes in the buffer
	private int bufferPos;
	// Number of input bytes that make up one block
	private int bufferSize;
	// Holds the converted output block
	private byte[] outBuffer;
	// The currently outputted line length; used for breaking lines during the
	// encoding process.
	private int lineLength;

	protected Base64OutputStream() {
		super(null);
	}
	
	/**
	 * Writes pending bytes and closes the stream.
	 *
	 * @throws IOException on close error
	 */
	@Override
	public void close() throws IOException {
		// 1. Ensure that pending characters are written
		flushBase64();
		// 2. Actually close the stream
		// Base class both flushes and closes.
		super.close();
		buffer = null;
		out = null;
	}
	
	/**
	 * Writes the pending bytes of an incomplete block.
	 * 
	 * @throws IOException if there's an error or decoding input is incomplete.
	 */
	private void flushBase64() throws IOException {
		if (bufferPos > 0) {
			if (encoding) {
				out.write(Base64.encodeBlock(base64, outBuffer, buffer, bufferPos));
				bufferPos = 0;
			} else {
				throw new IOException("Base64 input not properly padded.");
			}
		}
	}
	
	/**
	 * Writes the byte to the output stream after converting to/from Base64
	 * notation. Bytes are buffered until a full block is available.
	 * 
	 * @param theByte the byte to write
	 *
	 * @throws IOException on I/O error.
	 */
	@Override
	public void write(int theByte) throws IOException {
		if (passThrough) {
			out.write(theByte);
			return;
		}
		if (encoding) {
			buffer[bufferPos++] = (byte) theByte;
			if (bufferPos >= bufferSize) // Enough to encode.
			{
				out.write(Base64.encodeBlock(base64, outBuffer, buffer, bufferSize));
				lineLength += 4; // 4 characters output.
				if (breakLines && lineLength >= 76) {
					out.write(10); // New Line
					lineLength = 0;
				}
				bufferPos = 0;
			}
		} else if (Base64.decodeTable[theByte & 0x7f] > -5) {
			buffer[bufferPos++] = (byte) theByte;
			if (bufferPos >= bufferSize) // Enough to output.
			{
				int len = Base64.decodeInto(buffer, outBuffer);
				out.write(outBuffer, 0, len);
				bufferPos = 0;
			}
		} else if (Base64.decodeTable[theByte & 0x7f] != -5) {
			// -5 entries are skipped, lower ones are invalid
			throw new IOException("Invalid character in Base64 data.");
		}
	}
	
	/**
	 * Calls {@link #write(int)} repeatedly until <var>len</var>
	 * bytes are written.
	 * 
	 * @param theBytes array from which to read bytes
	 * @param off start index in the array
	 * @param len number of bytes to write
	 *
	 * @throws IOException on I/O error.
	 */
	@Override
	public void write(byte[] theBytes, int off, int len) throws IOException {
		// Encoding suspended?
		if (passThrough) {
			this.out.write(theBytes, off, len);
		} else {
			for (int i = 0; i < len; i++) {
				write(theBytes[off + i]);
			} // end for: each byte written
		} // end else: not pass-through
	}
}
