/*
 * Turns each ResultCode message from the image picker into its effect on the handler's thread:
 * NONE passes imagePath to the callback's onSuccess, CANCEL calls onCancel, and every other code
 * shows a matching toast.
 */
package com.ralsanor.library.common.photo;

import android.os.Handler;
import android.os.Message;

import com.brother.common.R;
import com.ralsanor.library.common.ToastUtils;

class ImagePickerHandler implements Handler.Callback {

    final ImagePicker picker;

    ImagePickerHandler(ImagePicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean handleMessage(Message message) {
        // message.obj must hold a ResultCode, and a callback must be set before NONE or CANCEL
        // arrives, since it is called without a null check.
        ImagePicker.ResultCode resultCode = (ImagePicker.ResultCode) message.obj;
        switch (resultCode) {
            case NONE:
                picker.callback.onSuccess(picker.imagePath);
                break;
            case NO_CAMERA_DEVICE:
                ToastUtils.show(picker.getActivity(), R.string.msg_no_camera);
                break;
            case NO_CAMERA_APP_FOUND:
                ToastUtils.show(picker.getActivity(), R.string.msg_no_camera_app);
                break;
            case NO_ALBUM_APP_FOUND:
                ToastUtils.show(picker.getActivity(), R.string.msg_no_album_app);
                break;
            case SAVE_IMAGE_FAILED:
                ToastUtils.show(picker.getActivity(), R.string.msg_save_image_error);
                break;
            case FORMAT_NOT_SUPPORT:
                ToastUtils.show(picker.getActivity(), R.string.msg_format_not_support);
                break;
            case CANCEL:
                picker.callback.onCancel();
                break;
        }
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
