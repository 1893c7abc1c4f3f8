package com.http.response;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * Response handler that hands the body on as text, decoded with the handler's charset.
 */
public abstract class TextResponseHandler extends AsyncResponseHandler {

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
		return TextHttpResponseHandler.getResponseString(bytes, charset);
	}
}
