package com.garreno.rennsdk.base64;

/**
 * Thrown when a decoder is given something it cannot decode.
 */
public class DecoderException extends Exception
{

    public DecoderException(String message)
    {
        super(message);
    }
}
