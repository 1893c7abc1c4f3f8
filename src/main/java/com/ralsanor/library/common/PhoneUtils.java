/*
 * Caches the default display's metrics when init is called and serves them back, along with a
 * cached device ID, the device model, the status bar height and package-manager checks. Every
 * metric getter and both ratio helpers throw until init has run, so init must come first; the
 * metrics stay as they were captured at that call. The device ID is looked up once and then kept
 * in a static field for later calls.
 */
package com.ralsanor.library.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 手机工具类
 */
public class PhoneUtils {
    private static Display display;
    private static float density = 1f, scaledDensity = 1f;
    private static int screenWidth = 0, screenHeight = 0;
    private static String deviceId = "";
    /**
     * Set only by init; it guards the metric getters below.
     */
    private static boolean initialized = false;

    /**
     * The metrics come from the window manager's default display; calling init again overwrites
     * every cached value with the current ones.
     */
    public static void init(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        scaledDensity = dm.scaledDensity;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
        initialized = true;
    }

    /**
     * 获取文字缩放密度
     */
    public static float getScaledDensity() {
        if (!initialized) {
            throw new IllegalArgumentException("没有初始化，需要在Application的onCreate方法中调用PhoneUtils.initPhone方法");
        }
        return scaledDensity;
    }

    /**
     * 获取缩放密度
     */
    public static float getDensity() {
        if (!initialized) {
            throw new IllegalArgumentException("没有初始化，需要在Application的onCreate方法中调用PhoneUtils.initPhone方法");
        }
        return density;
    }

    /**
     * 获取手机屏幕宽度
     */
    public static int getScreenWidth() {
        if (!initialized) {
            throw new IllegalArgumentException("没有初始化，需要在Application的onCreate方法中调用PhoneUtils.initPhone方法");
        }
        return screenWidth;
    }

    /**
     * 获取手机屏幕高度
     */
    public static int getScreenHeight() {
        if (!initialized) {
            throw new IllegalArgumentException("没有初始化，需要在Application的onCreate方法中调用PhoneUtils.initPhone方法");
        }
        return screenHeight;
    }


    /**
     * Returns the cached ID when it is non-empty; otherwise it asks telephony first and falls back
     * to the ANDROID_ID setting when that gives null. Any exception, such as a missing permission,
     * stores and returns an empty string, so a later call tries again.
     */
    public static String getDeviceId2(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
            if (deviceId == null) {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            deviceId = "";
        }
        return deviceId;
    }

    /**
     * 获取手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 根据系统的屏幕宽度占比来确定宽度
     */
    public static int getWidthByRatio(float ratio) {
        if (!initialized) {
            throw new IllegalArgumentException("没有初始化，需要在Application的onCreate方法中调用PhoneUtils.initPhone方法");
        }
        // A ratio out of range falls back to the full size: with a 1080-pixel width, 0.5 gives
        // 540, while 0, -1 or 1.5 give 1080; the cast truncates, so 0.333 gives 359.
        if (ratio <= 0f || ratio > 1f) {
            ratio = 1f;
        }
        return (int) (getScreenWidth() * ratio);
    }

    /**
     * 根据系统的屏幕高度占比来确定高度
     */
    public static int getHeightByRatio(float ratio) {
        if (!initialized) {
            throw new IllegalArgumentException("没有初始化，需要在Application的onCreate方法中调用PhoneUtils.initPhone方法");
        }
        // Same clamp as the width helper, applied to the screen height.
        if (ratio <= 0f || ratio > 1f) {
            ratio = 1f;
        }
        return (int) (getScreenHeight() * ratio);
    }

    /**
     * 获取状态栏的高度
     *
     * @param context
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> dimenClass = null;

        Object dimenInstance = null;
        Field field = null;
        int resId = 0, statusBarHeight = 0;
        // Reads the status_bar_height resource ID by reflection from the internal dimen class and
        // converts it to pixels; any failure along the way is printed, and the method returns 0.
        try {
            dimenClass = Class.forName("com.android.internal.R$dimen");
            dimenInstance = dimenClass.newInstance();
            field = dimenClass.getField("status_bar_height");
            resId = Integer.parseInt(field.get(dimenInstance).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }

    /**
     * 系统是否有指定的特新
     *
     * @param context
     * @param feature 特新
     * @return 是否含有指定特新
     */
    public static boolean hasSystemFeature2(final Context context, final String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }

    /**
     * 意图是否被解析
     *
     * @param context
     * @param intent
     * @return 意图是否被解析
     */
    public static boolean canResolveIntent(final Context context, final Intent intent) {
        // Resolves the given intent itself; the result is true when at least one activity can
        // handle it.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }


}
