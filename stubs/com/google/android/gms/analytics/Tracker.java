// Stand-in for Google Analytics' tracker (Play services analytics, not served): keeps its
// configuration and its switch; there is no analytics server, so it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

	private final int configResId;
	private boolean enabled;

	Tracker(int configResId) {
		this.configResId = configResId;
	}

	/** Turns the tracker's activity tracking on or off. */
	public void e(boolean enabled) {
		this.enabled = enabled;
	}
}
