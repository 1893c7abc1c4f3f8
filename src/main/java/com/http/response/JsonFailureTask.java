/*
 * Delivers a JSON parse error for a successful response: JsonParseTask posts it through the
 * handler, and run reports the exception to the JSONObject failure callback with a null body.
 */
package com.http.response;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class JsonFailureTask implements Runnable {

	final JsonParseTask parent;

	private final JSONException exception;
	private final int statusCode;
	private final Header[] headers;

	JsonFailureTask(JsonParseTask parent, int statusCode, Header[] headers, JSONException exception) {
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
