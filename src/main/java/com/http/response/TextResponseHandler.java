package com.http.response;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * Response handler that hands the body on as text, decoded with the handler's charset.
 */
public abstract class TextResponseHandler extends AsyncResponseHandler {

	/**
	 * Log tag.
	 */
	private static final String TAG = "TextHttpResponseHandler";

	private static final String UTF8_BOM = "\uFEFF";

	public TextResponseHandler() {
		this(DEFAULT_CHARSET);
	}

	public TextResponseHandler(String encoding) {
		super();
		setCharset(encoding);
	}

	public abstract void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable);

	public abstract void onSuccess(int statusCode, Header[] headers, String responseString);

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
		onSuccess(statusCode, headers, decodeBytes(responseBytes, getCharset()));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable throwable) {
		onFailure(statusCode, headers, decodeBytes(responseBytes, getCharset()), throwable);
	}

	/**
	 * The body as text without a leading UTF-8 byte order mark; null when there is no body or the
	 * charset is unknown.
	 */
	public static String decodeBytes(byte[] bytes, String charset) {
		if (bytes == null) {
			return null;
		}
		try {
			String text = new String(bytes, charset);
			return text.startsWith(UTF8_BOM) ? text.substring(1) : text;
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "Encoding response into string failed", e);
			return null;
		}
	}
}
