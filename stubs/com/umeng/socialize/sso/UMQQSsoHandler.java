// Stand-in for the Umeng social share SDK's QQ sign-on handler (not served). The app id and key
// are for the QQ server, which the stand-in does not reach.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {

	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
		super(activity, "com.tencent.mobileqq", 7102);
	}
}
