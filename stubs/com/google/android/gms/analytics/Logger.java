// Stand-in for Google Analytics' logger (Play services analytics; see README); it logs nothing.
package com.google.android.gms.analytics;

public class Logger {

	/** Sets the log level; 0 is the most verbose. */
	public void setLogLevel(int level) {
	}
}
