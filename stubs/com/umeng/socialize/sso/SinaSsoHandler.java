// Stand-in for the Umeng social share SDK's Sina Weibo sign-on handler (not served).
package com.umeng.socialize.sso;

import android.app.Activity;

public class SinaSsoHandler extends UMSsoHandler {

	public SinaSsoHandler(Activity activity) {
		super(activity, "com.sina.weibo", 7101);
	}
}
