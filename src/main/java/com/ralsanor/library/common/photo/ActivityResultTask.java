/*
 * Processes a camera or album result on a worker thread: it finds the source image and its
 * rotation, decodes it within the picker's output size, rotates it, saves it to the destination
 * file and reports the outcome as a ResultCode message to the picker's handler. The picker's
 * fields carry the state: imagePath holds the source path on entry and the destination path after
 * decoding, which the success callback then receives. Whatever happens, onProcessEnd is posted to
 * the handler last.
 */
package com.ralsanor.library.common.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ralsanor.library.common.BitmapUtils;

import java.io.File;
import java.io.IOException;

class ActivityResultTask implements Runnable {

    private final File file;
    final ImagePicker picker;
    private final int requestCode;
    private final Intent data;

    ActivityResultTask(ImagePicker picker, int requestCode, Intent data, File file) {
        this.picker = picker;
        this.requestCode = requestCode;
        this.data = data;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            int degree = 0;
            if (requestCode == ImagePicker.REQUEST_ALBUM) {
                Uri imgUri = data == null ? null : data.getData();
                // An album result with no URI is treated as a cancel.
                if (imgUri == null) {
                    picker.message = picker.handler.obtainMessage();
                    picker.message.obj = ImagePicker.ResultCode.CANCEL;
                    picker.handler.sendMessage(picker.message);
                    return;
                }
                picker.imagePath = BitmapUtils.getMediaFilePath(picker.getActivity(), imgUri);
                degree = BitmapUtils.readMediaOrientation(picker.getActivity(), imgUri);
            }
            if (requestCode == ImagePicker.REQUEST_CAMERA) {
                // For the camera, imagePath is the file path that takePhoto stored, so the
                // rotation comes from that file's EXIF data.
                degree = BitmapUtils.readExifRotation(picker.imagePath);
            }
            Bitmap bitmap;
            try {
                Bitmap tempBitmap = BitmapUtils.decodeSampledFile(picker.imagePath,
                        picker.outputWidth, picker.outputHeight);
                tempBitmap = BitmapUtils.scaleBitmapWithin(tempBitmap, picker.outputWidth,
                        picker.outputHeight);
                bitmap = BitmapUtils.rotateBitmap(tempBitmap, degree);
                // Switched to the destination only after decoding, so decoding reads the source,
                // while the save and the success callback use the destination.
                picker.imagePath = file
                        .getAbsolutePath();
            } catch (Exception e) {
                picker.message = picker.handler.obtainMessage();
                picker.message.obj = ImagePicker.ResultCode.FORMAT_NOT_SUPPORT;
                picker.handler.sendMessage(picker.message);
                return;
            }
            try {
                BitmapUtils.saveBitmap(bitmap, picker.imagePath,
                        picker.compressFormat, 100);
                picker.message = picker.handler.obtainMessage();
                picker.message.obj = ImagePicker.ResultCode.NONE ;
                picker.handler.sendMessage(picker.message);
            } catch (IOException e) {
                picker.message = picker.handler.obtainMessage();
                picker.message.obj = ImagePicker.ResultCode.SAVE_IMAGE_FAILED ;
                picker.handler.sendMessage(picker.message);
            } finally {
                // Recycled after saving, whether the save succeeded or not.
                BitmapUtils.recycleBitmap(bitmap);
            }
        } catch (Exception e) {
            // Any other failure, such as a media lookup that throws, is reported as an unsupported
            // format.
            picker.message = picker.handler.obtainMessage();
            picker.message.obj = ImagePicker.ResultCode.FORMAT_NOT_SUPPORT;
            picker.handler.sendMessage(picker.message);
        } finally {
            // Posting to the handler runs onProcessEnd on the handler's thread, after the result
            // message that was sent before it.
            picker.handler.post(new Runnable() {
                @Override
                public void run() {
                    picker.onProcessEnd();
                }
            });
        }
    }
}
