/*
 * Drives picking an image from the camera or an album for a subclass that supplies the Activity
 * and the progress hooks. takePhoto and pickFromAlbum start the external activity with their
 * request code; the Activity's onActivityResult must be forwarded to onActivityResult here, which
 * hands the work to an ActivityResultTask thread. Every outcome reaches the caller as a ResultCode
 * message that ImagePickerHandler handles on the handler's thread, calling the Callback or showing
 * a toast. The output size, compress format and callback should be set before a pick starts.
 */
package com.ralsanor.library.common.photo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.brother.common.R;
import com.ralsanor.library.common.PhoneUtils;

import java.io.File;

/**
 * 图片挑选工具类（该类用于摄像和相册以及他们的回调）
 */
public abstract class ImagePicker {
	
	public static final int MAX_WIDTH = 800;
	public static final int MAX_HEIGHT = 800;

	/**
	 * Bounds passed to the decode and scale steps; both are 0 until set.
	 */
	protected int outputWidth;
	protected int outputHeight;
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult and in the
	 * task.
	 */
	public static final int REQUEST_CAMERA = 10086;
	public static final int REQUEST_ALBUM = 10087;
	protected Callback callback;
	protected Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    /**
     * Holds the last message obtained from the handler; both this class and the task fill it
     * before sending.
     */
    protected Message message;

	/**
	 * The source path while processing and the destination path once the task has decoded; the
	 * handler reads it on success.
	 */
	String imagePath = "";

    /**
     * A Handler built without a Looper binds to the thread that creates the picker, so results and
     * onProcessEnd run there.
     */
    Handler handler = new Handler(new ImagePickerHandler(this));

	/**
	 * 拍照
	 * @param file 保存的文件
	 */
	public void takePhoto(File file) {
		// Stored before any check so that the camera branch of the task can read the photo's
		// rotation from this path.
		imagePath = file.getAbsolutePath();
		if (PhoneUtils.hasSystemFeature2(getActivity(), PackageManager.FEATURE_CAMERA)) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The check is made on the plain capture intent; the chooser wrapping it is what gets
			// started.
			if (PhoneUtils.canResolveIntent(getActivity(), intent)) {
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
				Intent chooserIntent = Intent.createChooser(intent, getActivity().getString(R.string.str_complete_action_using));
				getActivity().startActivityForResult(chooserIntent, REQUEST_CAMERA);
			} else {
                message = handler.obtainMessage();
                message.obj = ResultCode.NO_CAMERA_APP_FOUND;
				handler.sendMessage(message);
			}
		} else {
            message = handler.obtainMessage();
            message.obj = ResultCode.NO_CAMERA_DEVICE;
			handler.sendMessage(message);
		}
	}
	
	/**
	 * 从相册选择
	 */
	public void pickFromAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		Intent chooserIntent = Intent.createChooser(intent, getActivity().getString(R.string.str_complete_action_using));
		if (PhoneUtils.canResolveIntent(getActivity(), intent)) {
			getActivity().startActivityForResult(chooserIntent, REQUEST_ALBUM);
		} else {
            message = handler.obtainMessage();
            message.obj = ResultCode.NO_ALBUM_APP_FOUND;
			handler.sendMessage(message);
		}
	}
	
	/**
	 * 处理onActivityResult带在的图片数据
	 * 
	 * @param requestCode onActivityResult传来的requestCode
	 * @param resultCode onActivityResult传来的resultCode
	 * @param data onActivityResult传来的data
	 * @param file 保存的文件
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data, File file) {

		// Any result other than OK is reported as a cancel, whatever the request code; an OK
		// result with any other request code is ignored.
		if (resultCode != Activity.RESULT_OK) {
            message = handler.obtainMessage();
            message.obj = ResultCode.CANCEL;
			handler.sendMessage(message);
			return;
		}
		if (requestCode == REQUEST_ALBUM || requestCode == REQUEST_CAMERA) {
			onProcessStart();
			// Decoding and saving run off the main thread; onProcessEnd is always called when the
			// task finishes, back on this thread.
			new Thread(new ActivityResultTask(this, requestCode, data,file))
					.start();
		}
	}

	/**
	 * 获取输出图片宽度
	 * @return 图片宽度
	 */
	public int getOutputWidth() {
		return outputWidth;
	}

	/**
	 * 设置输出图片的宽度
	 * @param outputWidth 输出图片的宽度
	 */
	public void setOutputWidth(int outputWidth) {
		this.outputWidth = outputWidth;
	}

	/**
	 * 获取输出的图片的高度
	 * @return 输出的图片的高度
	 */
	public int getOutputHeight() {
		return outputHeight;
	}

	/**
	 * 设置输出图片的高度
	 * @param outputHeight 输出的图片的高度
	 */
	public void setOutputHeight(int outputHeight) {
		this.outputHeight = outputHeight;
	}

	/**
	 * 获取回调对象
	 * @return 回调对象
	 */
	public Callback getCallback() {
		return callback;
	}

	/**
	 * 设置回调对象
	 * @param callback 回调对象
	 */
	public void setCallback(Callback callback) {
		this.callback = callback;
	}
	
	/**
	 * 获取压缩的格式
	 * @return 输出格式
	 */
	public Bitmap.CompressFormat getCompressFormat() {
		return compressFormat;
	}
	
	/**
	 * 设置输出格式
	 * @param compressFormat 输出格式
	 */
	public void setCompressFormat(Bitmap.CompressFormat compressFormat) {
		this.compressFormat = compressFormat;
	}

	/* ===============Protected Method=================== */
	
	protected abstract void onProcessStart();

	protected abstract void onProcessEnd();
	
	/* ===============Protected Method End=================== */

	protected abstract Activity getActivity();

	/* ==================== 回调  ============================*/
	
	public static interface Callback {

		/**
		 * Receives the path of the saved, processed image.
		 */
		void onSuccess(String filePath);

		void onCancel();

	}

	/* ====================== 枚举================================= */

	public enum ResultCode {
		/**
		 * 无错误码，图片选择成功
		 */
		NONE,
		/**
		 * 无相机设备
		 */
		NO_CAMERA_DEVICE,
		/**
		 * 无应用可以响应Intent.ACTION_IMAGE_CAPTURE对应Intent
		 */
		NO_CAMERA_APP_FOUND,
		/**
		 * 无应用可以响应Intent.ACTION_PICK对应intent
		 */
		NO_ALBUM_APP_FOUND,
		/**
		 * 图片保存异常
		 */
		SAVE_IMAGE_FAILED,
		/**
		 * 取消图片选择
		 */
		CANCEL,
		/**
		 * 图片格式不支持
		 */
		FORMAT_NOT_SUPPORT

	}
}
