/*
 * Holds mutable static settings for the promotion feature: share assets, the host app's version
 * and package, and two pairs of list endpoints.
 */
package com.jaltevio.promotion;

import android.content.Context;

import com.ralsanor.library.common.AppInfoUtils;

public class PromotionConfig {
    public static String cacheName = "PromotionCache";
    public static int defaultShareIcon = R.drawable.img_defaut_share;
    public static String shareUrl = "http://www.samplestudio-cn.example";

    /**
     * PromotionHelper.loadPromotions overwrites both values from the context before it sends the
     * list requests.
     */
    public static String appVersion = "1.0.0";
    public static String packageName = "";

    public static String appListUrl = "http://android-app.samplestudio.example/v1/api/applists";
    public static String adListUrl = "http://android-app.samplestudio.example/v1/api/adlists";

    public static String appListUrlCn = "http://android-app.samplestudio-cn.example/v1/api/applists";
    public static String adListUrlCn = "http://android-app.samplestudio-cn.example/v1/api/adlists";

    /**
     * Picks the endpoint ending in Cn when AppInfoUtils.isRunInChina reports true, and the default
     * endpoint otherwise.
     */
    public static String getAppListUrl(Context context) {
        return AppInfoUtils.isRunInChina(context) ? appListUrlCn : appListUrl;
    }

    public static String getAdListUrl(Context context) {
        return AppInfoUtils.isRunInChina(context) ? adListUrlCn : adListUrl;
    }
}
