/*
 * Holds a tag and message and writes them with Log.w when Logger prints it.
 */
package com.ralsanor.library.common.logging;

import android.util.Log;

class WarnLogAction implements Logger.LogAction {

	private final String tag;
	private final String message;

	WarnLogAction(String tag, String msg) {
		this.tag = tag;
		this.message = msg;
	}

	@Override
	public void print() {
		Log.w(tag, message);
	}
}
