/*
 * Checks the two bitmap tasks, which take a bitmap source, write the bitmap asynchronously and
 * report through toasts or a listener. Each test gets a new activity and a 30x20 bitmap because
 * JUnit builds a fresh instance for each test method, and awaitToast pumps the main looper until
 * the expected message shows.
 */
package com.ralsanor.library.common.bitmaptask;

import static com.ralsanor.library.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brother.common.R;
import com.ralsanor.library.TestSupport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapTaskTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);

	private void awaitToast(int resId) throws InterruptedException {
		String text = activity.getString(resId);
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void saveToGalleryToastsItsOutcome() throws Exception {
		// Saving goes through the media store, so the provider has to be registered before the
		// task runs.
		TestSupport.installMediaStore();
		new SaveBitmapTask(activity).execute(() -> bitmap);
		awaitToast(R.string.msg_save_successfully);

		// A recycled bitmap cannot be written.
		Bitmap recycled = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		recycled.recycle();
		new SaveBitmapTask(activity).execute(() -> recycled);
		// Writing a recycled bitmap fails, and the task reports this with the failure toast
		// instead of throwing.
		awaitToast(R.string.msg_save_unsuccessfully);
	}

	@Test
	public void shareWritesTheFileForTheListener() throws Exception {
		File file = new File(activity.getCacheDir(), "share.png");
		List<File> shared = new ArrayList<>();
		ShareBitmapTask task = new ShareBitmapTask(activity);
		// The listener receives the written file, and collecting it into a list lets the test wait
		// for it.
		task.setListener(shared::add);
		task.execute(new FileBitmapSource() {
			@Override
			public File getFile() {
				return file;
			}

			@Override
			public Bitmap.CompressFormat getCompressFormat() {
				return Bitmap.CompressFormat.PNG;
			}

			@Override
			public Bitmap getBitmap() {
				return bitmap;
			}
		});
		await(() -> !shared.isEmpty());
		assertEquals(file, shared.get(0));
		// Decoding the written file gives back the source width, which shows the bitmap was really
		// written as PNG.
		assertEquals(30, BitmapFactory.decodeFile(file.getPath()).getWidth());

		// A source without a file cannot be shared.
		new ShareBitmapTask(activity).execute(() -> bitmap);
		awaitToast(R.string.msg_share_unsuccessfully);
	}
}
