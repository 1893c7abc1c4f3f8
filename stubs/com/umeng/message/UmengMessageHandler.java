// Stand-in for the Umeng push SDK's message handler (not served): builds the notification that
// PushAgent posts for a delivered message.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.message.entity.UMessage;

public abstract class UmengMessageHandler {

	public abstract Notification getNotification(Context context, UMessage msg);

	/** The large icon the message names (one of the app's drawables), or null. */
	public Bitmap getLargeIcon(Context context, UMessage msg) {
		int id = context.getResources().getIdentifier(msg.largeIcon, "drawable", context.getPackageName());
		return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
	}
}
