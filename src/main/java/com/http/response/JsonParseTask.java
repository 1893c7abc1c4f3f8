/*
 * Parses a successful response body and hands the outcome back through the handler's postRunnable:
 * a parsed value goes to JsonSuccessTask, and a JSONException goes to JsonFailureTask.
 */
package com.http.response;

import org.apache.http.Header;
import org.json.JSONException;

class JsonParseTask implements Runnable {

	final JsonResponseHandler handler;

	private final byte[] body;
	private final int statusCode;
	private final Header[] headers;

	JsonParseTask(JsonResponseHandler handler, byte[] body, int statusCode, Header[] headers) {
		this.handler = handler;
		this.body = body;
		this.statusCode = statusCode;
		this.headers = headers;
	}

	@Override
	public void run() {
		try {
			// The result is a JSONObject, a JSONArray or the raw text.
			Object jsonResponse = handler.parseResponse(body);
			handler.postRunnable(new JsonSuccessTask(this, jsonResponse, statusCode, headers));
		} catch (JSONException e) {
			handler.postRunnable(new JsonFailureTask(this, statusCode, headers, e));
		}
	}
}
