// Stand-in for the Umeng social share SDK's QZone sign-on handler (not served). The app id and
// key are for the QQ server, which the stand-in does not reach.
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {

	public QZoneSsoHandler(Activity activity, String appId, String appKey) {
		super(activity, "com.tencent.mobileqq", 7103);
	}
}
