/*
 * Encodes bytes to Base64 text and decodes it back, using two lookup tables that the static
 * initializer fills once. encodeBytes turns each 3-byte group into 4 alphabet characters and pads
 * a 1- or 2-byte tail with '='. In chunked mode it also inserts CRLF after every 76 characters, so
 * every non-empty chunked result ends with CRLF. decodeBytes first drops every byte outside the
 * alphabet and '=', so whitespace and line breaks are ignored, then reverses the grouping. The
 * instance encode and decode methods only check the argument type and delegate to these static
 * methods.
 */
package com.garreno.rennsdk.base64;

public class Base64Codec implements ByteArrayDecoder, Encoder {

	static final int LINE_LENGTH = 76;
	static final int TABLE_SIZE = 0xFF;
	static final int ALPHABET_SIZE = 64;
	static final int BITS_PER_BYTE = 8;
	static final int BITS_16 = 16;
	static final int BITS_PER_GROUP = 24;
	static final int CHARS_PER_GROUP = 4;
	/**
	 * As a byte, -128 is 0x80, so masking with it tests the sign bit, which decides whether a
	 * right shift needs its sign-extended high bits cleared.
	 */
	static final int SIGN_MASK = -128;
	static final byte PAD_BYTE = (byte) '=';
	static final byte LINE_SEPARATOR[] = "\r\n".getBytes();

	/**
	 * Maps an ASCII code to its 6-bit value, or -1 outside the alphabet; only indices 0 to 127 are
	 * read, since negative bytes are rejected before any lookup.
	 */
	private static byte DECODE_TABLE[] = new byte[TABLE_SIZE];
	private static byte ENCODE_TABLE[] = new byte[ALPHABET_SIZE];

	private static boolean isBase64Char(byte c) {
		// non-ASCII bytes are negative and never part of the alphabet
		return (c == PAD_BYTE) || (c >= 0 && DECODE_TABLE[c] != -1);
	}

	/**
	 * Space, tab, CR and LF are ignored, so an empty or all-whitespace array counts as Base64; any
	 * other byte outside the alphabet and '=' gives false, and '=' is accepted in any position.
	 */
	public static boolean isBase64(byte value[]) {
		value = stripWhitespace(value);
		int length = value.length;
		if (length == 0)
			return true;
		for (int i = 0; i < length; i++) {
			if (!isBase64Char(value[i])) {
				return false;
			}
		}
		return true;
	}

	public static byte[] encodeBase64(byte value[]) {
		return encodeBytes(value, false);
	}

	public static byte[] encodeBase64Chunked(byte value[]) {
		return encodeBytes(value, true);
	}

	@Override
	public Object decode(Object o) throws DecoderException {
		if (!(o instanceof byte[])) {
			throw new DecoderException(
					"Parameter supplied to Base64 decode is not a byte[]");
		}
		return decode((byte[]) o);
	}

	@Override
	public byte[] decode(byte value[]) {
		return decodeBytes(value);
	}

	public static byte[] encodeBytes(byte value[], boolean chunked) {
		// Output is 4 characters per started 3-byte group: 5 bytes give 40 bits, one full group
		// and 16 bits left over, so len is 8.
		int totalBits = value.length * BITS_PER_BYTE;
		int remainderBits = totalBits % BITS_PER_GROUP;
		int fullGroups = totalBits / BITS_PER_GROUP;
		int len = (remainderBits != 0 ? (fullGroups + 1) * CHARS_PER_GROUP
				: fullGroups * CHARS_PER_GROUP);

		int lines = 0;
		if (chunked) {
			if (LINE_SEPARATOR.length == 0) {
				lines = 0;
			} else {
				// One separator per started 76-character line: 10 bytes encode to 16 characters,
				// so lines is 1 and len becomes 18 to hold the trailing CRLF.
				lines = (int) Math.ceil((float) len / LINE_LENGTH);
			}
			len += LINE_SEPARATOR.length * lines;
		}
		byte encoded[] = new byte[len];
		int group = 0;
		int encodedOffset = 0;
		int nextSeparatorIdx = LINE_LENGTH;
		int separatorsWritten = 0;
		while (group < fullGroups) {
			int dataIndex = group * 3;
			byte byte1 = value[dataIndex++];
			byte byte2 = value[dataIndex++];
			byte byte3 = value[dataIndex];
			byte low4 = (byte) (byte2 & 0x0F);
			byte low2 = (byte) (byte1 & 0x03);
			// Arithmetic >> on a negative byte shifts copies of the sign bit in, and XOR with 0xC0
			// clears those two bits, leaving the unsigned top 6 bits; for example, 0x80 gives
			// 0x20.
			byte enc1 = (byte1 & SIGN_MASK) == 0 ? (byte) (byte1 >> 2)
					: (byte) ((byte1 >> 2) ^ 0xC0);
			byte enc2 = (byte2 & SIGN_MASK) == 0 ? (byte) (byte2 >> 4)
					: (byte) ((byte2 >> 4) ^ 0xF0);
			byte enc3 = (byte3 & SIGN_MASK) == 0 ? (byte) (byte3 >> 6)
					: (byte) ((byte3 >> 6) ^ 0xFC);
			// For "Man" (0x4D 0x61 0x6E) the four table indices are 19, 22, 5 and 46, which give
			// "TWFu".
			encoded[encodedOffset] = ENCODE_TABLE[enc1];
			encoded[encodedOffset + 1] = ENCODE_TABLE[enc2 | low2 << 4];
			encoded[encodedOffset + 2] = ENCODE_TABLE[enc3 | low4 << 2];
			encoded[encodedOffset + 3] = ENCODE_TABLE[byte3 & 0x3F];
			encodedOffset += CHARS_PER_GROUP;
			// Because 76 is a multiple of 4, offsets land exactly on each line end; after a
			// separator, nextSeparatorIdx skips 76 more characters plus the separators already
			// written, giving 154 after the first.
			if (chunked && encodedOffset == nextSeparatorIdx) {
				System.arraycopy(LINE_SEPARATOR, 0, encoded, encodedOffset,
						LINE_SEPARATOR.length);
				separatorsWritten++;
				nextSeparatorIdx = LINE_LENGTH * (separatorsWritten + 1)
						+ LINE_SEPARATOR.length * separatorsWritten;
				encodedOffset += LINE_SEPARATOR.length;
			}
			group++;
		}
		int tailIndex = group * 3;
		// A one-byte tail yields two characters and "=="; a two-byte tail yields three characters
		// and "=".
		if (remainderBits == BITS_PER_BYTE) {
			byte byte1 = value[tailIndex];
			byte low2 = (byte) (byte1 & 0x03);
			byte enc1 = (byte1 & SIGN_MASK) == 0 ? (byte) (byte1 >> 2)
					: (byte) ((byte1 >> 2) ^ 0xC0);
			encoded[encodedOffset] = ENCODE_TABLE[enc1];
			encoded[encodedOffset + 1] = ENCODE_TABLE[low2 << 4];
			encoded[encodedOffset + 2] = PAD_BYTE;
			encoded[encodedOffset + 3] = PAD_BYTE;
		} else if (remainderBits == BITS_16) {
			byte byte1 = value[tailIndex];
			tailIndex++;
			byte byte2 = value[tailIndex];
			byte low4 = (byte) (byte2 & 0x0F);
			byte low2 = (byte) (byte1 & 0x03);
			byte enc1 = (byte1 & SIGN_MASK) == 0 ? (byte) (byte1 >> 2)
					: (byte) ((byte1 >> 2) ^ 0xC0);
			byte enc2 = (byte2 & SIGN_MASK) == 0 ? (byte) (byte2 >> 4) : (byte) ((byte2 >> 4) ^ 0xF0);
			encoded[encodedOffset] = ENCODE_TABLE[enc1];
			encoded[encodedOffset + 1] = ENCODE_TABLE[enc2 | low2 << 4];
			encoded[encodedOffset + 2] = ENCODE_TABLE[low4 << 2];
			encoded[encodedOffset + 3] = PAD_BYTE;
		}
		// A last line shorter than 76 characters got no separator in the loop, so the final CRLF
		// goes at the end of the buffer.
		if (chunked && separatorsWritten < lines) {
			System.arraycopy(LINE_SEPARATOR, 0, encoded, len - LINE_SEPARATOR.length,
					LINE_SEPARATOR.length);
		}
		return encoded;
	}

	public static byte[] decodeBytes(byte base64Data[]) {
		// Invalid bytes are removed first, so every later DECODE_TABLE index is a non-negative
		// ASCII code.
		byte data[] = removeInvalidChars(base64Data);
		if (data.length == 0)
			return new byte[0];
		int numberQuadruple = data.length / CHARS_PER_GROUP;
		int encodedDataLength = data.length;
		// trailing padding is not counted; input made only of padding decodes to nothing
		while (data[encodedDataLength - 1] == PAD_BYTE) {
			if (--encodedDataLength == 0)
				return new byte[0];
		}
		// Each quadruple yields one byte fewer than its unpadded characters: "TWE=" has 3 counted
		// characters and 1 quadruple, so it decodes to 2 bytes; characters after the last full
		// quadruple are not read.
		int bLen = encodedDataLength - numberQuadruple;
		byte decoded[] = new byte[bLen];
		int i = 0;
		for (int j = 0; i < numberQuadruple; j += 3) {
			int dataOffset = i * CHARS_PER_GROUP;
			byte d3 = data[dataOffset + 2];
			byte d4 = data[dataOffset + 3];
			byte sym1 = DECODE_TABLE[data[dataOffset]];
			byte sym2 = DECODE_TABLE[data[dataOffset + 1]];
			// Padding in the third position leaves one output byte; padding only in the fourth
			// leaves two.
			if (d3 != PAD_BYTE && d4 != PAD_BYTE) {
				byte sym3 = DECODE_TABLE[d3];
				byte sym4 = DECODE_TABLE[d4];
				decoded[j] = (byte) (sym1 << 2 | sym2 >> 4);
				decoded[j + 1] = (byte) ((sym2 & 0x0F) << 4 | sym3 >> 2 & 0x0F);
				decoded[j + 2] = (byte) (sym3 << 6 | sym4);
			} else if (d3 == PAD_BYTE) {
				decoded[j] = (byte) (sym2 >> 4 | sym1 << 2);
			} else if (d4 == PAD_BYTE) {
				byte sym3 = DECODE_TABLE[d3];
				decoded[j] = (byte) (sym1 << 2 | sym2 >> 4);
				decoded[j + 1] = (byte) ((sym2 & 0x0F) << 4 | sym3 >> 2 & 0x0F);
			}
			i++;
		}
		return decoded;
	}

	/**
	 * Drops only space, LF, CR and tab; every other byte, valid or not, is kept for isBase64 to
	 * judge.
	 */
	static byte[] stripWhitespace(byte base64Data[]) {
		byte data[] = new byte[base64Data.length];
		int bytesCopied = 0;
		for (int i = 0; i < base64Data.length; i++) {
			switch (base64Data[i]) {
			case ' ':
			case '\n':
			case '\r':
			case '\t':
				break;
			default:
				data[bytesCopied++] = base64Data[i];
				break;
			}
		}
		byte newData[] = new byte[bytesCopied];
		System.arraycopy(data, 0, newData, 0, bytesCopied);
		return newData;
	}

	static byte[] removeInvalidChars(byte base64Data[]) {
		byte data[] = new byte[base64Data.length];
		int bytesCopied = 0;
		for (int i = 0; i < base64Data.length; i++) {
			if (isBase64Char(base64Data[i])) {
				data[bytesCopied++] = base64Data[i];
			}
		}
		byte newData[] = new byte[bytesCopied];
		System.arraycopy(data, 0, newData, 0, bytesCopied);
		return newData;
	}

	@Override
	public Object encode(Object o) throws EncoderException {
		if (!(o instanceof byte[])) {
			throw new EncoderException(
					"Parameter supplied to Base64 encode is not a byte[]");
		}
		return encode((byte[]) o);
	}

	@Override
	public byte[] encode(byte value[]) {
		return encodeBytes(value, false);
	}

	public Base64Codec() {
	}

	static {
		// Sets every DECODE_TABLE entry to -1, then maps A-Z to 0-25, a-z to 26-51, 0-9 to 52-61,
		// '+' to 62 and '/' to 63; ENCODE_TABLE holds the same mapping in reverse, ready before
		// any codec method runs.
		int i = 0;
		for (i = 0; i < TABLE_SIZE; i++) {
			DECODE_TABLE[i] = -1;
		}
		for (i = 'Z'; i >= 'A'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'A');
		}
		for (i = 'z'; i >= 'a'; i--) {
			DECODE_TABLE[i] = (byte) ((i - 'a') + 26);
		}
		for (i = '9'; i >= '0'; i--) {
			DECODE_TABLE[i] = (byte) ((i - '0') + 52);
		}
		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;
		for (i = 0; i <= 25; i++) {
			ENCODE_TABLE[i] = (byte) ('A' + i);
		}
		int j = 0;
		for (i = 26, j = 0; i <= 51; i++, j++) {
			ENCODE_TABLE[i] = (byte) ('a' + j);
		}
		for (i = 52, j = 0; i <= 61; i++, j++) {
			ENCODE_TABLE[i] = (byte) ('0' + j);
		}
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';
	}
}
