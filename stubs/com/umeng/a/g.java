// Stand-in for Umeng's online configuration (the online parameters of the Umeng analytics SDK),
// which no served package offers. The values are kept in a store on the device; with no server,
// nothing fills it but the device itself.
package com.umeng.a;

import android.content.Context;
import android.content.SharedPreferences;

public class g {

	/** The preferences file that holds the online values, one string per key. */
	public static final String PREFS_NAME = "umeng_online_config";

	/**
	 * The online value for the key, or null when it has none.
	 */
	public static String e(Context context, String key) {
		return prefs(context).getString(key, null);
	}

	/**
	 * Asks for a refresh of the online values. There is no configuration server to ask, so the
	 * values on the device stay as they are.
	 */
	public static void d(Context context) {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}
