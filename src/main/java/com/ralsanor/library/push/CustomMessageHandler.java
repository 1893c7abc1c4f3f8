/*
 * Builds push notifications from a custom RemoteViews layout that shows the message title, text
 * and a large icon. The icon resource given to the constructor is stored in a static field. Every
 * instance therefore uses the value from the most recently constructed one.
 */
package com.ralsanor.library.push;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.brother.library_umeng_analytics.R;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class CustomMessageHandler extends UmengMessageHandler {
	/**
	 * Stays zero until a handler is constructed.
	 */
	private static int smallIconRes = 0;

	public CustomMessageHandler(int iconRes) {
		smallIconRes = iconRes;
	}

	/**
	 * 自定义通知栏样式的回调方法
	 */
	@Override
	public Notification getNotification(Context context, UMessage msg) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context);
		RemoteViews myNotificationView = new RemoteViews(
				context.getPackageName(), R.layout.notification_view_um);
		myNotificationView.setTextViewText(R.id.notification_title, msg.title);
		myNotificationView.setTextViewText(R.id.notification_text, msg.text);

		// Without a large-icon value, the small icon resource fills the large-icon slot.
		if (TextUtils.isEmpty(msg.largeIcon)) {
			myNotificationView.setImageViewResource(R.id.notification_large_icon,
					CustomMessageHandler.smallIconRes);
		} else {
			myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
					getLargeIcon(context, msg));
		}

		builder.setContent(myNotificationView);
		builder.setSmallIcon(smallIconRes);
		builder.setAutoCancel(true);
		Notification mNotification = builder.build();
		// Assigned again after build so that the custom view is the one displayed.
		mNotification.contentView = myNotificationView;

		return mNotification;
	}

}
