package com.garreno.rennsdk.base64;

/**
 * Object form of decode; Base64Codec takes only byte arrays.
 */
public interface Decoder
{

    public abstract Object decode(Object source)
        throws DecoderException;
}
