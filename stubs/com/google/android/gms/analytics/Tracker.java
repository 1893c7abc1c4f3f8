// Stand-in for Google Analytics' tracker (Play services analytics; see README): there is no
// analytics server, so it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

	/** Turns the tracker's activity tracking on or off. */
	public void e(boolean enabled) {
	}
}
