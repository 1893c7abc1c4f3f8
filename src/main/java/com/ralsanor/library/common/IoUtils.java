package com.ralsanor.library.common;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

	/**
	 * Closes each stream in turn, skipping nulls and ignoring errors on close.
	 */
	public static void close(Closeable... closeables) {
		for (Closeable closeable : closeables) {
			if (closeable != null) {
				try {
					closeable.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
