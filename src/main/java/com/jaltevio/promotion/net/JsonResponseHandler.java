package com.jaltevio.promotion.net;

import com.google.gson.Gson;
import com.http.response.TextResponseHandler;
import com.jaltevio.promotion.entity.ResponseResult;

import org.apache.http.Header;

/**
 * Adapts client callbacks to ResponseCallback, parsing the body as ResponseResult before reporting
 * success.
 */
class JsonResponseHandler extends TextResponseHandler {
    private final HttpHelper.ResponseCallback callback;

    JsonResponseHandler(HttpHelper.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        callback.onFailure(statusCode, headers, response, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        try {
            Gson gson = new Gson();
            // A new parser per response; a body that fails to parse is caught below and reported
            // as a failure.
            ResponseResult result = gson.fromJson(response, new ResponseResultTypeToken().getType());
            // Only responses whose result code is 200 are passed on as successes
            if (result.getCode() == 200) {
                callback.onSuccess(statusCode, headers, response);
            } else {
                callback.onFailure(statusCode, headers, response, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(statusCode, headers, response, e);
        }
    }
}
