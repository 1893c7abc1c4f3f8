/*
 * Adds a byte-array decode overload to Decoder, implemented by Base64Codec.
 */
package com.garreno.rennsdk.base64;

public interface ByteArrayDecoder
    extends Decoder
{

    public abstract byte[] decode(byte data[])
        throws DecoderException;
}
