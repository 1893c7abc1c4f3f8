package com.http.response;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers for the response handlers.
 */
class IoUtils {

	/**
	 * Closes the stream, ignoring null and any error on close.
	 */
	static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}
}
