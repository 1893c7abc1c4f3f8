/*
 * Listener that AdManager.loadBanner attaches to a banner; it makes that banner visible when an ad
 * loads and ignores a null view.
 */
package com.ralsanor.library.common.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Banner广告显示的处理类
 */
class BannerAdListener extends AdListener {
        
	private final AdView banner;

	BannerAdListener(AdView adView) {
		banner = adView;
	}

	@Override
	public void onAdLoaded() {
		if (banner != null) {
			banner.setVisibility(View.VISIBLE);
		}
		super.onAdLoaded();
	}

}
