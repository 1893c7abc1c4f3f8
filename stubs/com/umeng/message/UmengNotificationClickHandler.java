// Stand-in for the Umeng push SDK's notification click handler (not served): PushAgent hands it
// the message whose notification was tapped.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotificationClickHandler {

	public abstract void dealWithCustomAction(Context context, UMessage msg);
}
