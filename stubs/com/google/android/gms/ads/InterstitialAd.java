// Stand-in for Google Mobile Ads' interstitial (an ad service; see README). There is no ad
// server: a load completes at once, on the main thread, and tells the listener; a shown ad has
// nothing to show and is closed at once, which the listener hears too.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id, which only an ad server would use. */
	public void setAdUnitId(String adUnitId) {
	}

	/** Sets the listener; null removes it. */
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Loads an ad. */
	public void loadAd(AdRequest request) {
		handler.post(() -> {
			loaded = true;
			if (listener != null) {
				listener.onAdLoaded();
			}
		});
	}

	/** Whether an ad is loaded and not yet shown. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad, if any; it is closed at once. */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		handler.post(() -> {
			if (listener != null) {
				listener.onAdClosed();
			}
		});
	}
}
