// Stand-in for the Umeng social share SDK's configuration (not served): one configuration for
// the process, holding the sign-in handlers by request code. The share settings only shape the
// SDK's own share screens and toasts, which the stand-in does not have.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

public class SocializeConfig {

	private static final SocializeConfig config = new SocializeConfig();

	private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<>();

	public static SocializeConfig getSocializeConfig() {
		return config;
	}

	/** Turns off the SDK's own toasts (the stand-in shows none anyway). */
	public void closeToast() {
	}

	public void setDefaultShareLocation(boolean shareLocation) {
	}

	public void setPlatforms(SHARE_MEDIA... platforms) {
	}

	public void setPlatformOrder(SHARE_MEDIA... platforms) {
	}

	/** The accounts a sign-in on the platform offers to follow; the stand-in signs nobody in. */
	public void addFollow(SHARE_MEDIA platform, String... uids) {
	}

	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.getRequestCode(), handler);
	}

	/** The sign-in handler registered for the activity request code, or null. */
	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandlers.get(requestCode);
	}
}
