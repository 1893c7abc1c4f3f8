/*
 * Opens this app's Play Store page, asks the user for a rating, and prepares a feedback email that
 * carries device details. launchPlayStore targets the Play Store app directly when it is installed
 * and otherwise offers a chooser. For other urls, resolveUrlAndOpen follows HTTP redirects one hop
 * at a time through RedirectTask threads until a play.google.com or market: url appears.
 * PlayStoreUrlHandler then receives the outcome as MSG_OPEN_URL or MSG_OPEN_FAILED. Launch errors
 * in launchPlayStore and sendFeedback are caught and ignored.
 */
package com.ralsanor.library.common.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brother.common.R;
import com.ralsanor.library.common.AppInfoUtils;

/**
 * 1.关于google play的相关操作
 * 主要活动打开，评论，反馈
 */
public class PlayStoreUtils {
    public static final String PLAY_STORE_HOST = "play.google.com";
    public static final String VENDING_PACKAGE = "com.android.vending";

    private static final String MARKET_URL_PREFIX = "market://details?id=";
    private static final String FEEDBACK_EMAIL = "feedback@mail.example";

    /**
     * The messages that PlayStoreUrlHandler handles.
     */
    static final int MSG_OPEN_URL = 0x8547;
    /**
     * MSG_OPEN_FAILED is sent for an empty or null url, a response that is not a 301 or 302, or
     * any exception during a request.
     */
    static final int MSG_OPEN_FAILED = 0x8548;

    //---------------------------------------------------------------------------------------//
    /**
     * 简单的open play 方式
     */
    public static void openPlayStore(final Context context) {
        // Does no empty check, unlike the Activity overload, but the built url always contains the
        // fixed prefix.
        launchPlayStore(context, getPlayStoreUrl(context));
    }

    /**
     * 评论这个应用的情况
     */
    public static void rateApp(final Context context) {
    		// The market: scheme opens the listing directly. Unlike launchPlayStore, any exception
    		// from startActivity here reaches the caller.
    		String address = MARKET_URL_PREFIX + context.getPackageName();
    		Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri
    				.parse(address)), "");
    		if (!(context instanceof Activity)) {
    			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		}
    		context.startActivity(intent);
    	}

	/**
	 * 反馈情况
	 * 
	 * @param context
	 * @param hint
	 */
	public static void sendFeedback(final Context context, final String hint) {
		try {
			// To recipient
			Uri uri = Uri.parse("mailto:" + FEEDBACK_EMAIL);
			// ACTION_SENDTO with a mailto: uri limits the chooser to apps that handle email.
			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

			// Subject
			intent.putExtra(Intent.EXTRA_SUBJECT, hint);

			// Package and device info
			intent.putExtra(Intent.EXTRA_TEXT, buildDeviceInfo(context));

			context.startActivity(Intent.createChooser(intent,
					context
							.getString(R.string.msg_google_feedback)));
		} catch (Exception e) {
			// if activity doesn't exist
		}
	}

    private static String buildDeviceInfo(Context context) {
        String packageName = context.getPackageName();
        String deviceName = Build.MODEL;
        String systemVersionRelease = Build.VERSION.RELEASE;

        String versionName;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the report is still built, with this
            // placeholder as the version.
            versionName = "Not Found";
        }

        StringBuilder sb = new StringBuilder();
        // Leading blank lines place the details block below where the user writes the message
        // body.
        sb.append("\n\n\n\n");
        sb.append("-----------------------\n");
        sb.append("PackageName" + ": " + packageName + " \n");
        sb.append("VersionName" + ": " + versionName + " \n");
        sb.append("Device" + ": " + deviceName + " \n");
        sb.append("System Version" + ": " + "Android " + systemVersionRelease + " \n");
        sb.append("-----------------------\n");
        return sb.toString();
    }

    /**
     * 打开play的方式
     * @param activity
     */
    public static void openPlayStore(Activity activity) {
        openPlayStoreUrl(activity, getPlayStoreUrl(activity));
    }

    public static void openPlayStoreUrl(Activity activity, String url) {
        // An empty or null url opens nothing.
        if (!TextUtils.isEmpty(url)) {
            launchPlayStore(activity, url);
        }
    }

    public static String getPlayStoreUrl(Context context) {
        return buildPlayStoreUrl(context.getPackageName());
    }

    public static String buildPlayStoreUrl(String packageName) {
        // The package name is appended without encoding after id=.
        StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
        sb.append(packageName);
        return sb.toString();
    }

    //--------------------------------------------------------------------------------------------//
    public static void resolveUrlAndOpen(Context context, String url) {
        // The Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. Results from every redirect hop are delivered
        // back to that thread.
        Handler handler = new Handler(new PlayStoreUrlHandler(context, url));
        resolveRedirect(url, handler);
    }

    /**
     * 通过跳转的url启动play
     * @param context
     * @param address
     */
    static void launchPlayStore(final Context context, final String address) {
        try {
            Uri uri = Uri.parse(address);
            Intent intent;
            // With the store app installed, the intent is pinned to it; otherwise a chooser lets
            // any viewer, such as a browser, open the address.
            if (AppInfoUtils.isAppInstalled(context, VENDING_PACKAGE)) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage(VENDING_PACKAGE);
                intent.setData(uri);
            } else {
                intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri),
                		context
								.getString(R.string.msg_google_play_view));
            }

            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Do nothing
        }
    }

    static void resolveRedirect(String url, Handler handler) {
        // Reached both from the first call and from RedirectTask with the next hop; there, a null
        // value means the response was not a 301 or 302.
        if (TextUtils.isEmpty(url)) {
            handler.sendEmptyMessage(MSG_OPEN_FAILED);
            return;
        }

        // A store url ends the chain. Any other url is fetched on a new thread whose result comes
        // back into this method, so each hop gets its own thread.
        if (isPlayStoreUrl(url)) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_OPEN_URL;
            msg.obj = url;
            handler.sendMessage(msg);
        } else {
            new Thread(new RedirectTask(url, handler)).start();
        }
    }

    private static boolean isPlayStoreUrl(String url) {
        // Only urls on that host or in the market: scheme open at once; others are followed.
        return !TextUtils.isEmpty(url) && (PLAY_STORE_HOST.equals(Uri.parse(url).getHost())
                || url.startsWith("market:"));
    }


}
