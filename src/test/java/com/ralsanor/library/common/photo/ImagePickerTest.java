/*
 * Checks the image picking flow of ProgressTask and FragmentProgressTask. They start a chooser for
 * the album or the camera with a request code. On onActivityResult they load the image, fit it
 * within 800x800, rotate it by its stored orientation, save it and report the path or a cancel to
 * the callback. The album path takes the file path and orientation from the media store row, while
 * the camera path reads the EXIF tag of the file the camera was told to write. A missing camera, a
 * missing handler app or an unreadable file ends in a toast instead of a callback.
 */
package com.ralsanor.library.common.photo;

import static com.ralsanor.library.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.brother.common.R;
import com.ralsanor.library.TestSupport;
import com.ralsanor.library.common.ProgressTask;
import com.ralsanor.library.common.v4.FragmentProgressTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerTest {

	/**
	 * Every callback appends here, a path on success or the word "cancel", so the tests can wait
	 * on it and count calls.
	 */
	private final List<String> results = new ArrayList<>();

	private final ImagePicker.Callback callback = new ImagePicker.Callback() {
		@Override
		public void onSuccess(String filePath) {
			results.add(filePath);
		}

		@Override
		public void onCancel() {
			results.add("cancel");
		}
	};

	/**
	 * Looks up the expected toast text in the application's resources.
	 */
	private static String toast(int resId) {
		return RuntimeEnvironment.getApplication().getString(resId);
	}

	@Test
	public void albumPickIsScaledWithin800RotatedAndSaved() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Without an installed PICK handler for images the task only toasts, as the last test
		// shows.
		TestSupport.addHandler(Intent.ACTION_PICK, "image/*");
		ProgressTask task = new ProgressTask(activity, callback);
		task.pickFromAlbum();
		// The activity is started for result, and the intent wraps the PICK intent in a chooser.
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ImagePicker.REQUEST_ALBUM, request.requestCode);
		Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		// The gallery's image: 2000x1000, stored turned by 90 degrees.
		File source = new File(activity.getCacheDir(), "source.png");
		TestSupport.writeImage(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), source,
				Bitmap.CompressFormat.PNG);
		TestSupport.installMediaStore();
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DATA, source.getPath());
		// The 90-degree turn is recorded only in the row, not in the PNG file, so the rotation has
		// to come from the media store.
		row.put(MediaStore.Images.Media.ORIENTATION, 90);
		Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

		// The test does not create the out directory before the task writes into it.
		File out = new File(activity.getCacheDir(), "out/picked.jpg");
		// The result intent carries only the content URI, which the task resolves through the
		// provider to the source file.
		task.onActivityResult(ImagePicker.REQUEST_ALBUM, Activity.RESULT_OK, new Intent().setData(uri), out);
		await(() -> !results.isEmpty());
		assertEquals(out.getAbsolutePath(), results.get(0));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(out.getPath(), options);
		assertEquals(400, options.outWidth);
		// Scaling 2000x1000 by 0.4 gives 800x400, and the 90-degree turn makes it 400x800.
		assertEquals(800, options.outHeight);
	}

	@Test
	public void cameraPhotoIsRotatedByItsExifAndSavedInPlace() throws Exception {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// takePhoto checks for the camera feature and for a capture handler before starting
		// anything.
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		TestSupport.addHandler(MediaStore.ACTION_IMAGE_CAPTURE);
		List<Thread> endThreads = new ArrayList<>();
		// The override records which thread ends the processing and then keeps the normal
		// behaviour.
		FragmentProgressTask task = new FragmentProgressTask(activity, callback) {
			@Override
			protected void onProcessEnd() {
				endThreads.add(Thread.currentThread());
				super.onProcessEnd();
			}
		};
		File photo = new File(activity.getCacheDir(), "photo.jpg");
		task.takePhoto(photo);
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ImagePicker.REQUEST_CAMERA, request.requestCode);
		Intent capture = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		// The camera is told through EXTRA_OUTPUT to write straight into the given file.
		assertEquals(Uri.fromFile(photo), capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

		// The camera writes a 1200x1600 photo tagged as turned by 90 degrees.
		TestSupport.writeImage(Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888), photo,
				Bitmap.CompressFormat.JPEG);
		ExifInterface exif = new ExifInterface(photo.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();

		// A camera result has no data intent, so the task works on the file it passed.
		task.onActivityResult(ImagePicker.REQUEST_CAMERA, Activity.RESULT_OK, null, photo);
		await(() -> !results.isEmpty());
		assertEquals(photo.getAbsolutePath(), results.get(0));
		// The progress dialog is taken down on the main thread that put it up.
		await(() -> !endThreads.isEmpty());
		assertEquals(Looper.getMainLooper().getThread(), endThreads.get(0));
		Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
		assertEquals(800, saved.getWidth());
		// Scaling 1200x1600 by 0.5 gives 600x800, and the EXIF quarter turn makes it 800x600,
		// written back over the original.
		assertEquals(600, saved.getHeight());
	}

	@Test
	public void cancelAndMissingCameraOrAppsAreReported() throws Exception {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		FragmentProgressTask task = new FragmentProgressTask(activity, callback);
		File file = new File(activity.getCacheDir(), "photo.jpg");

		// A canceled result calls onCancel and does nothing else.
		task.onActivityResult(ImagePicker.REQUEST_ALBUM, Activity.RESULT_CANCELED, null, file);
		// Without the camera feature, takePhoto only shows a toast.
		task.takePhoto(file);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("cancel", results.get(0));
		assertEquals(toast(R.string.msg_no_camera), ShadowToast.getTextOfLatestToast());

		task.pickFromAlbum();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(toast(R.string.msg_no_album_app), ShadowToast.getTextOfLatestToast());

		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		task.takePhoto(file);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(toast(R.string.msg_no_camera_app), ShadowToast.getTextOfLatestToast());
		// None of the failed attempts started an activity.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		// A camera file that is no image.
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write("not an image".getBytes());
		}
		task.onActivityResult(ImagePicker.REQUEST_CAMERA, Activity.RESULT_OK, null, file);
		await(() -> toast(R.string.msg_format_not_support).equals(ShadowToast.getTextOfLatestToast()));
		// The unreadable file yields only a toast, so the earlier cancel stays the only callback.
		assertEquals(1, results.size());
	}
}
