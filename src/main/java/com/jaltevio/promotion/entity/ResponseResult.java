package com.jaltevio.promotion.entity;

/**
 * The server's envelope around every list: a result code (200 when the request succeeded) and
 * the data itself.
 */
public class ResponseResult<T> {

    public int code;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
