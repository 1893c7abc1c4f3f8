package com.jaltevio.promotion.net;

import com.a.a.a.ar;
import com.jaltevio.promotion.entity.ResponseResult;
import com.google.b.k;

import org.apache.http.Header;

/**
 * Adapts client callbacks to ResponseHandler2, parsing the body as ResponseResult before reporting
 * success.
 */
class JsonResponseHandler extends ar {
    private final HttpHelper.ResponseHandler2 callback;

    JsonResponseHandler(HttpHelper.ResponseHandler2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(int statusCode, Header[] headers, String response, Throwable throwable) {
        callback.onFailure(statusCode, headers, response, throwable);
    }

    @Override
    public void a(int statusCode, Header[] headers, String response) {
        try {
            k gson = new k();
            // A new parser per response; a body that fails to parse is caught below and reaches
            // neither callback.
            ResponseResult result = gson.a(response, new ResponseResultTypeToken().b());
            // Only responses whose result code is 200 are passed on
            if (result.getCode() == 200) {
                // A 200 status with any other result code is swallowed: neither onSuccess nor
                // onFailure is called.
                callback.onSuccess(statusCode, headers, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
