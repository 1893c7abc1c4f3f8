// Stand-in for the Umeng social share SDK's configuration (not served): one configuration for
// the process, holding the share settings and the sign-in handlers by request code.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocializeConfig {

	private static final SocializeConfig config = new SocializeConfig();

	private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<>();
	private final Map<SHARE_MEDIA, List<String>> follows = new HashMap<>();
	private List<SHARE_MEDIA> platforms;
	private List<SHARE_MEDIA> platformOrder;
	private boolean showToast = true;
	private boolean shareLocation = true;

	public static SocializeConfig getSocializeConfig() {
		return config;
	}

	/** Turns off the SDK's own toasts (the stand-in shows none anyway). */
	public void closeToast() {
		showToast = false;
	}

	public void setDefaultShareLocation(boolean shareLocation) {
		this.shareLocation = shareLocation;
	}

	public void setPlatforms(SHARE_MEDIA... platforms) {
		this.platforms = Arrays.asList(platforms);
	}

	public void setPlatformOrder(SHARE_MEDIA... platforms) {
		platformOrder = Arrays.asList(platforms);
	}

	/** The accounts a sign-in on the platform offers to follow. */
	public void addFollow(SHARE_MEDIA platform, String... uids) {
		follows.put(platform, Arrays.asList(uids));
	}

	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.getRequestCode(), handler);
	}

	/** The sign-in handler registered for the activity request code, or null. */
	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandlers.get(requestCode);
	}
}
