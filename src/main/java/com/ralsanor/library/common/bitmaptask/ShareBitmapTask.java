/*
 * Writes the first source's bitmap to that source's file in its compress format, then hands the
 * file to the optional ShareListener or toasts a failure.
 */
package com.ralsanor.library.common.bitmaptask;

import android.app.Activity;
import android.graphics.Bitmap;

import com.brother.common.R;
import com.ralsanor.library.common.BitmapUtils;
import com.ralsanor.library.common.ToastUtils;

import java.io.File;

public class ShareBitmapTask extends ProgressTask {

	/**
	 * Set in compute on the background thread and read in onResult on the UI thread, which
	 * AsyncTask runs after doInBackground.
	 */
	private File file;
	private ShareListener listener;
    
	public ShareBitmapTask(Activity activity) {
		super(activity);
	}

	@Override
	protected Boolean compute(BitmapSource... bitmapSources) {
		try {
			BitmapSource source = bitmapSources[0];
			Bitmap bitmap = source.getBitmap();
			// The cast comes before the instanceof check, so a source that is not a
			// FileBitmapSource throws here and the catch returns false.
			file = ((FileBitmapSource) source).getFile();
			if (!(source instanceof FileBitmapSource)) {
				return false;
			}
			BitmapUtils.saveBitmap(bitmap, file, ((FileBitmapSource) source).getCompressFormat(), 100);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	protected void onResult(Boolean result) {
		// With no listener set, a successful save shows nothing beyond closing the dialog.
		if (result) {
			if (listener != null) {
				listener.onShared(file);
			}
        }
        else
        {
            ToastUtils.show(activity, R.string.msg_share_unsuccessfully);
        }
		if (progressDialog != null) {
			progressDialog.dismissAllowingStateLoss();
			progressDialog = null;
		}
	}
	
	public static interface ShareListener{
		public void onShared(File file);
	}
	
	public void setListener(ShareListener listener) {
		this.listener = listener;
	}
}
