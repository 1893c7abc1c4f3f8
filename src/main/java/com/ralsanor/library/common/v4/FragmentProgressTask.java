/*
 * Wraps the processing inherited from ImagePicker in a support-library progress dialog:
 * onProcessStart creates and shows it, and onProcessEnd dismisses it. The constructor also sets
 * both inherited output sizes to 800.
 */
package com.ralsanor.library.common.v4;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.ralsanor.library.common.photo.ImagePicker;

public class FragmentProgressTask extends ImagePicker {

	SimpleProgressDialogV4 progressDialog = null;

	private FragmentActivity activity;

	public FragmentProgressTask(FragmentActivity activity, Callback callback) {
		this.activity = activity;
		this.callback = callback;
		this.outputWidth = 800;
		this.outputHeight = 800;
	}

	@Override
	protected void onProcessStart() {
		progressDialog = new SimpleProgressDialogV4();
		progressDialog.show(activity.getSupportFragmentManager(), null);
	}

	@Override
	protected void onProcessEnd() {
		// The null check lets onProcessEnd run without a prior start or more than once;
		// dismissAllowingStateLoss still dismisses after the activity has saved its state.
		if (progressDialog != null) {
			progressDialog.dismissAllowingStateLoss();
			progressDialog = null;
		}
	}

	@Override
	protected Activity getActivity() {
		return activity;
	}
}
