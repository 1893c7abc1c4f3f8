/*
 * Builds a plain-text ACTION_SEND intent and starts it wrapped in a chooser titled with the
 * library's string resource, so the user picks the receiving app on each share.
 */
package com.ralsanor.library.common.bitmaptask;

import android.app.Activity;
import android.content.Intent;

import com.brother.common.R;

/**
 * Shares plain text through the system chooser.
 */
public class TextShareHelper {

	public static void shareText(Activity activity, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent,
				activity.getString(R.string.str_complete_action_using)));
	}
}
