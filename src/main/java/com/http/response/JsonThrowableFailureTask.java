package com.http.response;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a parse error in the body of a failed response. It calls the JSONObject failure callback
 * with the parse error and no body, through postRunnable.
 */
class JsonThrowableFailureTask implements Runnable {

	final JsonThrowableParseTask parent;

	private final JSONException exception;
	private final int statusCode;
	private final Header[] headers;

	JsonThrowableFailureTask(JsonThrowableParseTask parent, int statusCode, Header[] headers,
	                         JSONException exception) {
		this.parent = parent;
		this.statusCode = statusCode;
		this.headers = headers;
		this.exception = exception;
	}

	@Override
	public void run() {
		parent.handler.onFailure(statusCode, headers, exception, (JSONObject) null);
	}
}
