/*
 * Base AsyncTask for bitmap work behind a progress dialog. The constructor creates the dialog,
 * onPreExecute shows it through the activity's fragment manager, and subclasses do the work in
 * compute on the background thread. onPostExecute passes the result to onResult without dismissing
 * the dialog, so each subclass must dismiss it there. Both cancel callbacks dismiss the dialog and
 * clear the field.
 */
package com.ralsanor.library.common.bitmaptask;

import android.app.Activity;
import android.os.AsyncTask;

import com.ralsanor.library.common.widget.SimpleProgressDialog;

public abstract class ProgressTask extends AsyncTask<BitmapSource, Boolean, Boolean> {

	protected SimpleProgressDialog progressDialog = null;
	protected Activity activity;

	public ProgressTask(Activity activity) {
		this.activity = activity;
		progressDialog = new SimpleProgressDialog();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog.show(activity.getFragmentManager(), null);
	}

	protected abstract Boolean compute(BitmapSource... bitmapSources);

	@Override
	protected Boolean doInBackground(BitmapSource... bitmapSources) {
		return compute(bitmapSources);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		onResult(result);
	}
	
	protected abstract void onResult(Boolean result);
	
	protected void handleCancel(Boolean result){
		super.onCancelled(result);
		if (progressDialog != null) {
			progressDialog.dismissAllowingStateLoss();
			progressDialog = null;
		}
	}

	@Override
	protected void onCancelled(Boolean result) {
		handleCancel(result);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		if (progressDialog != null) {
			progressDialog.dismissAllowingStateLoss();
			progressDialog = null;
		}
	}

}
