/*
 * Decides whether ads, and separately middle ads, should be shown, based on the app's
 * UMENG_CHANNEL manifest meta-data value. Each public method lowercases the channel, picks a
 * per-channel switch key by the first substring that matches, and passes that key to readAdSwitch,
 * which turns the stored value into a boolean. A channel that is absent, unreadable or unmatched
 * shows the ad.
 */
package com.ralsanor.library.channel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.a.g;

/**
 * 广告管理类。
 */
public class ChannelAds {

	/**
	 * 判断中间广告是否显示
	 * 
	 * @return true:显示，false不显示。
	 */
	public static boolean isMiddleAdShown(Context context) {
		// Starts as true, so an unknown or missing channel shows the ad.
		boolean ret = true;

		String channel = "";
		// Any failure here, such as the manifest having no meta-data block, is swallowed and
		// leaves channel empty, which means the ad is shown.
		try {
			channel = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA).metaData
					.getString("UMENG_CHANNEL");
		} catch (Exception e) {
		}

		if (!TextUtils.isEmpty(channel)) {

			String tmp = channel.toLowerCase();

			// Checks run in this order and the first match wins, so a channel like "baidu_360"
			// uses the Baidu key.
			if (tmp.contains("baidu")) {
				ret = readAdSwitch(context, middleAdBaiduKey);
			} else if (tmp.contains("360")) {
				ret = readAdSwitch(context, middleAdQihooKey);
			} else if (tmp.contains("xiaomi")) {
				ret = readAdSwitch(context, middleAdXiaomiKey);
			} else if (tmp.contains("jaltevio")) {
				ret = readAdSwitch(context, middleAdJaltevioKey);
			} else if (tmp.contains("wandoujia")) {
				ret = readAdSwitch(context, middleAdWandoujiaKey);
			} else if (tmp.contains("yingyongbao")) {
				ret = readAdSwitch(context, middleAdYingyongbaoKey);
			}
		}

		return ret;
	}

	/**
	 * 判断广告是否显示
	 * 
	 * @return true:显示，false不显示。
	 */
	public static boolean isAdShown(Context context) {
		// Same lookup as isMiddleAdShown, but with the plain ad keys instead of the middle-ad
		// keys.
		boolean ret = true;

		String channel = "";
		try {
			channel = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA).metaData
					.getString("UMENG_CHANNEL");
		} catch (Exception e) {
		}

		if (!TextUtils.isEmpty(channel)) {

			String tmp = channel.toLowerCase();

			if (tmp.contains("baidu")) {
				ret = readAdSwitch(context, adBaiduKey);
			} else if (tmp.contains("360")) {
				ret = readAdSwitch(context, adQihooKey);
			} else if (tmp.contains("xiaomi")) {
				ret = readAdSwitch(context, adXiaomiKey);
			} else if (tmp.contains("jaltevio")) {
				ret = readAdSwitch(context, adJaltevioKey);
			} else if (tmp.contains("wandoujia")) {
				ret = readAdSwitch(context, adWandoujiaKey);
			} else if (tmp.contains("yingyongbao")) {
				ret = readAdSwitch(context, adYingyongbaoKey);
			}
		}

		return ret;
	}

	/**
	 * Returns false when the value for key is empty and false for a parsed zero. It returns true
	 * for any nonzero integer and for any text that does not parse. For example, " 0 " is trimmed
	 * and gives false, while "yes" gives true.
	 */
	private static boolean readAdSwitch(Context context, String key) {
		boolean ret = false;

		String str = g.e(context, key);
		if (!TextUtils.isEmpty(str)) {
			str = str.trim();
			try {
				int val = Integer.parseInt(str);
				ret = (val != 0);
			} catch (Exception e) {
				ret = true;
			}
		}

		g.d(context);

		return ret;
	}

	private static final String adBaiduKey = "showAdOfBaidu";
	private static final String adQihooKey = "showAdOf360";
	private static final String adXiaomiKey = "showAdOfXiaoMi";
	private static final String adJaltevioKey = "showAdOfJaltevio";
	private static final String adWandoujiaKey = "showAdOfWandoujia";
	private static final String adYingyongbaoKey = "showAdOfYingyongbao";

	private static final String middleAdBaiduKey = "showMiddleAdOfBaidu";
	private static final String middleAdQihooKey = "showMiddleAdOf360";
	private static final String middleAdXiaomiKey = "showMiddleAdOfXiaoMi";
	private static final String middleAdJaltevioKey = "showMiddleAdOfJaltevio";
	private static final String middleAdWandoujiaKey = "showMiddleAdOfWandoujia";
	private static final String middleAdYingyongbaoKey = "showMiddleAdOfYingyongbao";
}
