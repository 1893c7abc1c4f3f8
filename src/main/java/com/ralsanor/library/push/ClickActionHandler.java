/*
 * Handles a click on a custom-action push notification by passing the message URL to
 * PlayStoreUtils.resolveUrlAndOpen, or an empty string when the message has no URL.
 */
package com.ralsanor.library.push;

import android.content.Context;
import android.text.TextUtils;

import com.ralsanor.library.common.ads.PlayStoreUtils;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class ClickActionHandler extends UmengNotificationClickHandler {

	@Override
	public void dealWithCustomAction(Context context, UMessage msg) {
		String url = msg.url;
		PlayStoreUtils.resolveUrlAndOpen(context,
				TextUtils.isEmpty(url) ? "" : url);
	}
}
