package com.garreno.rennsdk.base64;

/**
 * Thrown when an encoder is given something it cannot encode.
 */
public class EncoderException extends Exception
{

    public EncoderException(String message)
    {
        super(message);
    }
}
