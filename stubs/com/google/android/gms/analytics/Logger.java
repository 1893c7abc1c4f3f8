// Stand-in for Google Analytics' logger (Play services analytics, not served); it logs nothing.
package com.google.android.gms.analytics;

public class Logger {

	/** Sets the log level; 0 is the most verbose. */
	public void a(int level) {
	}
}
