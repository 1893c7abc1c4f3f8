// Stand-in for Google Analytics' entry point (Play services analytics; see README). It hands out
// trackers and takes the activity reports; there is no analytics server, so nothing is sent.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	private final Logger logger = new Logger();

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public void reportActivityStart(Activity activity) {
	}

	public void reportActivityStop(Activity activity) {
	}

	/** The logger whose level setLogLevel sets. */
	public Logger getLogger() {
		return logger;
	}

	/** A new tracker for the given tracker configuration (an xml resource id). */
	public Tracker newTracker(int configResId) {
		return new Tracker();
	}
}
