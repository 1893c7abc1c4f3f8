// Stand-in for the Umeng social share SDK's single sign-on handler (a social sign-in service, not
// served). It tells whether the platform's client app is installed, from the PackageManager, and
// is handed the sign-in result that comes back as an activity result under its request code.
package com.umeng.socialize.sso;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {

	private final Context context;
	private final String clientPackage;
	private final int requestCode;

	protected UMSsoHandler(Context context, String clientPackage, int requestCode) {
		this.context = context;
		this.clientPackage = clientPackage;
		this.requestCode = requestCode;
	}

	/** Registers this handler with the share configuration. */
	public void addToSocialSDK() {
		SocializeConfig.getSocializeConfig().setSsoHandler(this);
	}

	public boolean isClientInstalled() {
		try {
			context.getPackageManager().getPackageInfo(clientPackage, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public int getRequestCode() {
		return requestCode;
	}

	/** Takes the sign-in result; with no sign-in server, there is nothing to complete. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
