/*
 * Saves the first source's bitmap with BitmapUtils.insertImageAndScan and toasts success or
 * failure.
 */
package com.ralsanor.library.common.bitmaptask;

import android.app.Activity;
import android.graphics.Bitmap;

import com.brother.common.R;
import com.ralsanor.library.common.BitmapUtils;
import com.ralsanor.library.common.ToastUtils;

/**
 * 保存Bitmap -> 相册
 *
 */
public class SaveBitmapTask extends ProgressTask {

	public SaveBitmapTask(Activity activity) {
		super(activity);
	}

	@Override
	protected Boolean compute(BitmapSource... bitmapSources) {
		// Any exception, including the one raised for an empty source array, turns into a false
		// result instead of failing the task.
		try {
			Bitmap bitmap = bitmapSources[0].getBitmap();
            BitmapUtils.insertImageAndScan(activity, bitmap, "");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	protected void onResult(Boolean result) {
        if(result) {
            ToastUtils.show(activity, R.string.msg_save_successfully);
        }
        else
        {
            ToastUtils.show(activity, R.string.msg_save_unsuccessfully);
        }
		// Dismissal happens here because ProgressTask.onPostExecute never dismisses the dialog
		// itself.
		if (progressDialog != null) {
			progressDialog.dismissAllowingStateLoss();
			progressDialog = null;
		}
	}
}
