package com.jaltevio.promotion.net;

import com.jaltevio.promotion.entity.ResponseResult;
import com.google.b.c.a_2;

/**
 * Subclassed so the generic type ResponseResult is kept at runtime for the parser.
 */
class ResponseResultTypeToken extends a_2<ResponseResult> {
}
