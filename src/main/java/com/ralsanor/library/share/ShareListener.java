/*
 * Reacts to the end of a share post. Status code 200 counts as success and any other code as
 * failure. In either case it shows a toast and, if a callback is set, reports the outcome to
 * ShareHelper's static callback.
 */
package com.ralsanor.library.share;

import android.app.Activity;

import com.brother.library_umeng_analytics.R;
import com.ralsanor.library.common.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareListener implements SocializeListeners.SnsPostListener {

    /**
     * Used only for its application context when showing toasts.
     */
    private final Activity activity;

    ShareListener(Activity activity) {
	    this.activity = activity;
    }

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int stCode,
			SocializeEntity entity) {
		// Only 200 counts as success; for example, 40000 shows the failure toast and reports
		// false.
		if (stCode == 200) {
			ToastUtils.show(this.activity.getApplicationContext(),
					R.string.str_umeng_share_success);
			if (ShareHelper.shareCallback != null) {
				ShareHelper.shareCallback.onResult(true);
			}
		} else {
			ToastUtils.show(this.activity.getApplicationContext(),
					R.string.str_umeng_share_failure);
			if (ShareHelper.shareCallback != null) {
				ShareHelper.shareCallback.onResult(false);
			}
		}
	}

}
