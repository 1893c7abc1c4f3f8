/*
 * Static helpers around the Umeng PushAgent. One installs the click and message handlers. Another
 * sets foreground display, quiet hours and debug mode, then enables push. A third reports app
 * start.
 */
package com.ralsanor.library.push;

import android.content.Context;

import com.umeng.message.PushAgent;

public class PushSetup {

	/**
	 * @param smallIconRes
	 *            the notification icon
	 */
	public static void initPush(Context context, int smallIconRes) {
		PushAgent.getInstance(context).setNotificationClickHandler(
				new ClickActionHandler());
		PushAgent.getInstance(context).setMessageHandler(
				new CustomMessageHandler(smallIconRes));
	}

	public static void enablePush(Context context, boolean isDebug) {
		PushAgent mPushAgent = PushAgent.getInstance(context);

		// Shows notifications even while the app is in the foreground.
		mPushAgent.setNotificaitonOnForeground(true);
		// 静默时间
		mPushAgent.setNoDisturbMode(22, 0, 8, 0);

		mPushAgent.setDebugMode(isDebug);
		// Enable runs last, after all the settings above are applied.
		mPushAgent.enable();
	}

	public static void reportAppStart(Context context) {
		PushAgent.getInstance(context).onAppStart();
	}
}
