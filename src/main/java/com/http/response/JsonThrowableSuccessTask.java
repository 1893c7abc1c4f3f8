/*
 * Delivers a parsed failure body to the failure overload that matches its runtime type, keeping
 * the original request error as the throwable.
 */
package com.http.response;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonThrowableSuccessTask implements Runnable {

	final JsonThrowableParseTask parent;

	private final Object response;
	private final int statusCode;
	private final Header[] headers;
	private final Throwable error;

	JsonThrowableSuccessTask(JsonThrowableParseTask parent, Object response, int statusCode,
	                         Header[] headers, Throwable throwable) {
		this.parent = parent;
		this.response = response;
		this.statusCode = statusCode;
		this.headers = headers;
		this.error = throwable;
	}

	@Override
	public void run() {
		// Unlike JsonSuccessTask, every branch here calls a failure callback: JSONObject and
		// JSONArray bodies go with the request error, and plain text takes the string overload
		// with that same error.
		if (response instanceof JSONObject) {
			parent.handler.onFailure(statusCode, headers, error, (JSONObject) response);
		} else if (response instanceof JSONArray) {
			parent.handler.onFailure(statusCode, headers, error, (JSONArray) response);
		} else if (response instanceof String) {
			// In case, server returned String instead of JSON
			parent.handler.onFailure(statusCode, headers, (String) response, error);
		} else {
			// The error reported here is a new JSONException naming the type, not the request
			// error.
			parent.handler.onFailure(statusCode, headers,
					new JSONException("Unexpected response type "
							+ response.getClass().getName()), (JSONObject) null);
		}
	}
}
