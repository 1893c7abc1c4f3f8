// Stand-in for the Umeng push SDK's agent (a push service; see README). There is no push server:
// deliverMessage and deliverClick stand for it, handing a message to the registered handlers.
// With push enabled, a delivered message's notification, built by the message handler, is posted.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushAgent {

	private static PushAgent instance;

	private Context context;
	private UmengMessageHandler messageHandler;
	private UmengNotificationClickHandler clickHandler;
	private boolean enabled;
	private int notificationId;

	/** The one agent of the process, working with the given context's application. */
	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		instance.context = context.getApplicationContext();
		return instance;
	}

	public void setMessageHandler(UmengMessageHandler handler) {
		messageHandler = handler;
	}

	public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
		clickHandler = handler;
	}

	/** Whether notifications are shown in the foreground; the stand-in always posts them. */
	public void setNotificaitonOnForeground(boolean show) {
	}

	/** The quiet hours; the stand-in holds no notification back for them. */
	public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
	}

	/** The SDK's own logging; the stand-in logs nothing. */
	public void setDebugMode(boolean debugMode) {
	}

	/** Turns push on: from now on delivered messages are posted. */
	public void enable() {
		enabled = true;
	}

	/** Reports an app start; with no push server there is nobody to report to. */
	public void onAppStart() {
	}

	/** Delivers a message as the push server would: with push enabled, its notification is posted. */
	public void deliverMessage(UMessage msg) {
		if (!enabled || messageHandler == null) {
			return;
		}
		Notification notification = messageHandler.getNotification(context, msg);
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(++notificationId, notification);
	}

	/** Delivers a tap on a message's notification to the click handler. */
	public void deliverClick(UMessage msg) {
		if (clickHandler != null) {
			clickHandler.dealWithCustomAction(context, msg);
		}
	}
}
