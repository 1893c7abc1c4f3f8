// Stand-in for Google Mobile Ads' banner view (an ad service; see README): a plain View for
// layouts. There is no ad server, so each load completes at once, on the main thread, and tells
// the listener that an ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads a banner; the listener set by then hears of it. */
	public void loadAd(AdRequest request) {
		handler.post(() -> {
			if (listener != null) {
				listener.onAdLoaded();
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Nothing to resume: the stand-in does not refresh its banner. */
	public void resume() {
	}

	/** Nothing to pause: the stand-in does not refresh its banner. */
	public void pause() {
	}

	/** Drops a load still under way and the listener. */
	public void destroy() {
		handler.removeCallbacksAndMessages(null);
		listener = null;
	}
}
