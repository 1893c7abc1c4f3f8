/*
 * Click listener that dismisses the SharePopupWindow it was built with; the popup attaches it to
 * its root board view.
 */
package com.ralsanor.library.share;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
	final SharePopupWindow popup;

	PopupDismissListener(SharePopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
