/*
 * Parses the body of a failed response so the failure callbacks receive it in JSON form. It
 * follows the same steps as JsonParseTask but carries the original request error along.
 */
package com.http.response;

import org.apache.http.Header;
import org.json.JSONException;

class JsonThrowableParseTask implements Runnable {
	final JsonResponseHandler handler;

	private final byte[] body;
	private final int statusCode;
	private final Header[] headers;
	private final Throwable error;

	JsonThrowableParseTask(JsonResponseHandler handler, byte[] body, int statusCode,
	                       Header[] headers, Throwable throwable) {
		this.handler = handler;
		this.body = body;
		this.statusCode = statusCode;
		this.headers = headers;
		this.error = throwable;
	}

	@Override
	public void run() {
		try {
			Object jsonResponse = handler.parseResponse(body);
			handler.postRunnable(new JsonThrowableSuccessTask(this,
					jsonResponse, statusCode, headers, error));
		} catch (JSONException e) {
			// The original request error is not handed to JsonThrowableFailureTask; only the parse
			// exception is.
			handler.postRunnable(new JsonThrowableFailureTask(this, statusCode, headers, e));
		}
	}
}
