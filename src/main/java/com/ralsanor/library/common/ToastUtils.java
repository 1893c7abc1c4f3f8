/*
 * Shows toasts through a single static Toast: each call cancels the one still showing before it
 * makes and shows the new one, so quick calls replace each other rather than queue; the
 * resource-ID overloads resolve the text first.
 */
package com.ralsanor.library.common;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	private static Toast toast = null;

	public static void show(Context context, CharSequence text) {
		show(context, text, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, CharSequence text, int duration) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(context, text, duration);
		toast.show();
	}

	public static void show(Context context, int resId) {
		show(context, resId, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, int resId, int duration) {
		show(context, context.getResources().getText(resId), duration);
	}
}
