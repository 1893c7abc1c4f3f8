// Stand-in for the Umeng social share SDK's WeChat handler (not served), for WeChat or, with
// setToCircle(true), Moments. The app id and secret are for the WeChat server, which the stand-in
// does not reach.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

	private boolean toCircle;

	public UMWXHandler(Context context, String appId, String appSecret) {
		super(context, "com.tencent.mm", 7104);
	}

	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}

	@Override
	public int getRequestCode() {
		return toCircle ? super.getRequestCode() + 1 : super.getRequestCode();
	}
}
