// Stand-in for the Umeng push SDK's message handler (not served): builds the notification that
// PushAgent posts for a delivered message.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.message.a.a_2;

public abstract class UmengMessageHandler {

	public abstract Notification getNotification(Context context, a_2 msg);

	/** The large icon the message names (one of the app's drawables), or null. */
	public Bitmap getLargeIcon(Context context, a_2 msg) {
		int id = context.getResources().getIdentifier(msg.x, "drawable", context.getPackageName());
		return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
	}
}
