// Stand-in for Google Analytics' logger (Play services analytics, not served): keeps its level.
package com.google.android.gms.analytics;

public class Logger {

	private int level;

	/** Sets the log level; 0 is the most verbose. */
	public void a(int level) {
		this.level = level;
	}
}
