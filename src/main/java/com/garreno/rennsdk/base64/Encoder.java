package com.garreno.rennsdk.base64;

/**
 * Object and byte-array forms of encode, both implemented by Base64Codec.
 */
public interface Encoder
{

    public abstract Object encode(Object source)
        throws EncoderException;

    public abstract byte[] encode(byte data[]);
}
