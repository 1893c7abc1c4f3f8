/*
 * Captures ResponseResult as a Gson type so that JsonResponseHandler can parse response bodies.
 */
package com.jaltevio.promotion.net;

import com.google.gson.reflect.TypeToken;
import com.jaltevio.promotion.entity.ResponseResult;

class ResponseResultTypeToken extends TypeToken<ResponseResult> {
}
