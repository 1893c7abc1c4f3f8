/*
 * Routes a parsed success body to the handler callback that matches its runtime type. Text that
 * was not JSON is reported as a failure that carries the text.
 */
package com.http.response;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonSuccessTask implements Runnable {

	final JsonParseTask parent;

	private final Object response;
	private final int statusCode;
	private final Header[] headers;

	JsonSuccessTask(JsonParseTask parent, Object response, int statusCode, Header[] headers) {
		this.parent = parent;
		this.response = response;
		this.statusCode = statusCode;
		this.headers = headers;
	}

	@Override
	public void run() {
		// Example: a body of "[1,2]" was parsed to a JSONArray and reaches the JSONArray
		// onSuccess, while "OK" stayed a String and falls to the string failure branch.
		if (response instanceof JSONObject) {
			parent.handler.onSuccess(statusCode, headers, (JSONObject) response);
		} else if (response instanceof JSONArray) {
			parent.handler.onSuccess(statusCode, headers, (JSONArray) response);
		} else if (response instanceof String) {
			// In case, server returned String instead of JSON
			parent.handler.onFailure(statusCode, headers, (String) response,
					new JSONException("Response cannot be parsed as JSON data"));
		} else {
			parent.handler.onFailure(statusCode, headers,
					new JSONException("Unexpected response type " + response.getClass().getName()),
					(JSONObject) null);
		}
	}
}
