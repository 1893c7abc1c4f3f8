/*
 * Checks Base64Codec against hand-worked encodings: padding for 3, 2 and 1 input bytes, bytes with
 * the high bit set, 76-character chunked lines, decoding that skips characters outside the
 * alphabet, the isBase64 check, and the Object overloads refusing anything but byte arrays.
 */
package com.garreno.rennsdk.base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class Base64CodecTest {

	private static byte[] ascii(String s) {
		return s.getBytes(StandardCharsets.US_ASCII);
	}

	@Test
	public void encodesEachPaddingCaseAndHighBytes() throws Exception {
		Base64Codec codec = new Base64Codec();
		assertEquals("TWFu", new String(codec.encode(ascii("Man")), StandardCharsets.US_ASCII));
		// The cast to Object selects the Object overload, which the test expects to return a byte
		// array.
		assertEquals("TWE=", new String((byte[]) codec.encode((Object) ascii("Ma")), StandardCharsets.US_ASCII));
		assertEquals("TQ==", new String(Base64Codec.encodeBase64(ascii("M")), StandardCharsets.US_ASCII));
		// The bytes 0xFF 0xFE 0xFD split into the 6-bit groups 63, 63, 59 and 61, which the
		// standard alphabet writes as "//79".
		assertEquals("//79", new String(Base64Codec.encodeBase64(new byte[] {-1, -2, -3}), StandardCharsets.US_ASCII));
	}

	@Test
	public void chunkedOutputBreaksLinesEvery76Characters() {
		byte[] data = new byte[60];
		Arrays.fill(data, (byte) 'a');
		String chunked = new String(Base64Codec.encodeBase64Chunked(data), StandardCharsets.US_ASCII);
		String plain = new String(Base64Codec.encodeBase64(data), StandardCharsets.US_ASCII);
		// 60 bytes encode to 80 characters, so the chunked form is one full 76-character line and
		// one 4-character line, each ending in CRLF.
		assertEquals(plain.substring(0, 76) + "\r\n" + plain.substring(76) + "\r\n", chunked);
		byte[] oneLine = new byte[57];
		// 57 bytes are exactly one line (57 / 3 × 4 = 76), so the output is that line plus its
		// CRLF and no empty second line.
		assertEquals(76 + 2, Base64Codec.encodeBase64Chunked(oneLine).length);
	}

	@Test
	public void decodesAndSkipsWhatIsNotInTheAlphabet() throws Exception {
		Base64Codec codec = new Base64Codec();
		assertArrayEquals(ascii("Man"), codec.decode(ascii("TWFu")));
		// The CRLF between the groups is not in the alphabet and is skipped, so "TWE=" still
		// decodes to "Ma".
		assertArrayEquals(ascii("Ma"), (byte[]) codec.decode((Object) ascii("TW\r\nE=")));
		assertArrayEquals(ascii("M"), Base64Codec.decodeBytes(ascii("TQ==")));
		assertArrayEquals(new byte[] {-1, -2, -3}, Base64Codec.decodeBytes(ascii("//79")));
		// Padding alone carries no data bits and decodes to an empty array.
		assertArrayEquals(new byte[0], Base64Codec.decodeBytes(ascii("==")));
		byte[] all = new byte[256];
		for (int i = 0; i < all.length; i++) {
			all[i] = (byte) i;
		}
		// All 256 byte values must survive the chunked round trip, so decoding must also drop the
		// line breaks.
		assertArrayEquals(all, Base64Codec.decodeBytes(Base64Codec.encodeBase64Chunked(all)));
	}

	@Test
	public void isBase64AcceptsTheAlphabetPaddingAndWhitespaceOnly() {
		assertTrue(Base64Codec.isBase64(ascii("TWFu\r\n TQ==")));
		// Whitespace alone passes, so isBase64 checks each character and does not require any
		// data.
		assertTrue(Base64Codec.isBase64(ascii(" ")));
		// '-' is not in the standard alphabet, so it fails the check.
		assertFalse(Base64Codec.isBase64(ascii("TW-u")));
		// A byte above 0x7F, which is negative in Java, is also rejected.
		assertFalse(Base64Codec.isBase64(new byte[] {'T', (byte) 0xC3}));
	}

	@Test
	public void refusesArgumentsThatAreNotByteArrays() {
		Base64Codec codec = new Base64Codec();
		try {
			codec.encode("text");
			fail();
		} catch (EncoderException expected) {
		}
		try {
			codec.decode((Object) null);
			fail();
		} catch (DecoderException expected) {
		}
	}
}
