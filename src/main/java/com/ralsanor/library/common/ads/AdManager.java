/*
 * Wraps Google Mobile Ads calls behind static methods: each banner is loaded on its own view,
 * while one interstitial is kept in a static field shared by every caller. initInterstitial must
 * run before showInterstitial, which otherwise throws. After that, closing a shown interstitial
 * reloads the next one through InterstitialAdListener, and releaseInterstitial detaches the
 * listener and clears the field.
 */
package com.ralsanor.library.common.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * 广告管理类
google广告的相关设计
1.void loadBanner(AdView adView) ------设置加载广告横幅
2.void initInterstitial(Context context, String unitId)-----设置激烈广告
3.void loadInterstitial() -----加载激烈广告
4.boolean isInterstitialLoaded()----判断是否激烈广告为可用
5.void showInterstitial()-----显示激烈广告
6.void releaseInterstitial()----释放激烈广告
 */
public class AdManager {
        
	/**
	 * Shared by all callers. It is null until initInterstitial runs and null again after
	 * releaseInterstitial.
	 */
	private static InterstitialAd interstitial;

	/**
	 * 设置banner广告横幅
	 * 
	 * @param adView
	 * 
	 */
	public static void loadBanner(AdView adView) {
		if (adView != null) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// The listener makes this view visible once its ad has loaded.
			adView.setAdListener(new BannerAdListener(adView));
		}
	}

	/**
	 * 初始化激烈广告
	 * 
	 * @param context
	 */
	public static void initInterstitial(Context context, String unitId) {
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(unitId);
		interstitial.setAdListener(new InterstitialAdListener());
		// Starts the first load right away, so an ad can be ready before the first show request.
		loadInterstitial();
	}

	/**
	 * 加载激烈广告
	 */
	static void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		// Relies on initInterstitial having set the field; with a null field this call throws
		// NullPointerException.
		interstitial.loadAd(adRequest);
	}

	public static boolean isInterstitialLoaded() {
		return interstitial != null && interstitial.isLoaded();
	}

	public static void showInterstitial() {
		if (interstitial == null) {
			throw new ExceptionInInitializerError(
					"Initial method should be called beforehand.");
		}
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			// An ad that is not loaded yet is not shown; a fresh load is requested instead.
			loadInterstitial();
		}
	}

	public static void releaseInterstitial() {
		if (interstitial != null) {
			interstitial.setAdListener(null);
		}
		interstitial = null;
	}

}
