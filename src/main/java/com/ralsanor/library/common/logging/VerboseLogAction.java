/*
 * Holds a tag and message and writes them with Log.v when Logger prints it.
 */
package com.ralsanor.library.common.logging;

import android.util.Log;

class VerboseLogAction implements Logger.LogAction {

	private final String tag;
	private final String message;

	VerboseLogAction(String tag, String msg) {
		this.tag = tag;
		this.message = msg;
	}

	@Override
	public void print() {
		Log.v(tag, message);
	}
}
