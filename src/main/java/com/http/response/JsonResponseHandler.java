package com.http.response;

import android.util.Log;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Response handler that parses the response body as JSON.
 * The callback methods can be overridden to receive the parsed response data in the
 * correct format (JSONObject or JSONArray).
 */
public class JsonResponseHandler extends TextResponseHandler {

	/**
	 * Log tag.
	 */
	private static final String TAG = "JsonHttpResponseHandler";

	/**
	 * Bodies are decoded as UTF-8 unless an encoding is given.
	 */
	public JsonResponseHandler() {
		super(DEFAULT_CHARSET);
	}

	public JsonResponseHandler(String encoding) {
		super(encoding);
	}

	/**
	 * These callbacks do nothing by default; subclasses override only those they need.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) { }

	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) { }

	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) { }

	public void onSuccess(int statusCode, Header[] headers, JSONObject response) { }

	public void onSuccess(int statusCode, Header[] headers, JSONArray response) { }

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) { }

    /**
     * Parses the body of a failed response and forwards the result to the failure callbacks
     *
     * @param statusCode     HTTP status line
     * @param headers        HTTP headers
     * @param responseBytes body
     * @param throwable      returned exception
     */
	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBytes,
	                            Throwable throwable) {
		// With no body, the failure goes to the JSONObject variant with a null body.
		if (responseBytes != null) {
			Runnable parser = new JsonThrowableParseTask(this, responseBytes,
					statusCode, headers, throwable);
			// Parsing runs on a new thread unless the handler is synchronous. The task posts the
			// outcome back through postRunnable.
			if (!isSynchronous()) {
				new Thread(parser).start();
			} else {
				parser.run();
			}
		} else {
			Log.v(TAG, "response body is null, calling onFailure(Throwable, JSONObject)");
			onFailure(statusCode, headers, throwable, (JSONObject) null);
		}
	}


    /**
     * Parses the body of a successful response and forwards the result to the callbacks;
     * a 204 response is reported as an empty JSONObject
     *
     * @param statusCode HTTP status code
     * @param headers    Response headers
     * @param response   Returns as response body
     */
	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] response) {
		// A 204 response has no body, so parsing is skipped.
		if (statusCode != HttpStatus.SC_NO_CONTENT) {
			Runnable parser = new JsonParseTask(this, response, statusCode, headers);
			if (!isSynchronous()) {
				new Thread(parser).start();
			} else {
				parser.run();
			}
		} else {
			onSuccess(statusCode, headers, new JSONObject());
		}
	}

	/**
	 * Returns a {@link JSONObject} or {@link JSONArray} when the trimmed text starts with
	 * "{" or "[", otherwise the text itself; null when there is no body
	 *
	 * @param responseBody response bytes to be assembled in String and parsed as JSON
	 * @return Object parsedResponse
	 * @throws JSONException exception if thrown while parsing JSON
	 */
	protected Object parseResponse(byte[] responseBody) throws JSONException {
		Object result = null;
		if (responseBody != null) {
			String jsonString = decodeBytes(responseBody, getCharset());
			if (jsonString != null) {
				jsonString = jsonString.trim();
				// Only text starting with a bracket is parsed. Text like "OK" is returned
				// unchanged. Malformed text such as "{a" still throws JSONException.
				if (jsonString.startsWith("{") || jsonString.startsWith("[")) {
					result = new JSONTokener(jsonString).nextValue();
				}
			}
			// Text that is not JSON is returned as-is. The result stays null only if decoding gave
			// null.
			if (result == null) {
				result = jsonString;
			}
		}
		return result;
	}
}
