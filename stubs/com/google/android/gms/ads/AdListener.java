// Stand-in for Google Mobile Ads' ad listener (an ad service; see README): the callbacks the
// stand-in ads make, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** An ad has loaded. */
	public void onAdLoaded() {
	}

	/** A shown ad has been closed. */
	public void onAdClosed() {
	}
}
