/*
 * Listener for AdManager's shared interstitial; it requests the next ad as soon as the current one
 * is closed.
 */
package com.ralsanor.library.common.ads;

import com.google.android.gms.ads.AdListener;

/**
 * 广告事件的监听
 * 针对于interstitial的广告事件的监听
 */
class InterstitialAdListener extends AdListener {

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Load the next interstitial.
        AdManager.loadInterstitial();
    }
}
