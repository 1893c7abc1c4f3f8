/*
 * Adapts ImagePicker for use from an Activity: it fixes the output size at 800x800 and shows a
 * SimpleProgressDialog from onProcessStart until onProcessEnd dismisses it.
 */
package com.ralsanor.library.common;

import android.app.Activity;

import com.ralsanor.library.common.photo.ImagePicker;
import com.ralsanor.library.common.widget.SimpleProgressDialog;

/**
 * 处理图片时显示进度对话框
 * @ClassName: ProgressTask
 */
public class ProgressTask extends ImagePicker {

    SimpleProgressDialog progressDialog = null;

    private Activity activity;

    public ProgressTask(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        outputWidth = 800;
        outputHeight = 800;
    }

    @Override
    protected void onProcessStart() {
        progressDialog = new SimpleProgressDialog();
        progressDialog.show(activity.getFragmentManager(), null);
    }

    @Override
    protected void onProcessEnd() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss does not fail once the activity's state is saved, and
            // clearing the field makes a second end call a no-op.
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }
}
