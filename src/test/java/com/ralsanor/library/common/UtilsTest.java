/*
 * Exercises the common helpers: FileUtils on the public pictures directory, BitmapUtils on sampled
 * decoding and size changes, Logger against its level and LogConfig, and ShareStatus flags. Native
 * graphics mode makes the bitmaps real, so the sizes come from actual decoding, and
 * openDescriptors can inspect the open files of the process.
 */
package com.ralsanor.library.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.ralsanor.library.TestSupport;
import com.ralsanor.library.common.logging.Logger;
import com.ralsanor.library.share2.ShareStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void filesAreCopiedAndDeleted() throws Exception {
		File dir = FileUtils.getPicturesFile("app");
		assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "app"), dir);
		// getPicturesFile creates the directory as well as returning its path.
		assertTrue(dir.isDirectory());
		File src = new File(dir, "a.txt");
		try (FileOutputStream out = new FileOutputStream(src)) {
			out.write("hello".getBytes());
		}
		// The two-argument form names a file inside a subdirectory that the test never creates
		// itself.
		File dest = FileUtils.getPicturesFile("app/copies", "b.txt");
		assertTrue(FileUtils.copyFile(src.getPath(), dest));
		assertEquals("hello", new String(Files.readAllBytes(dest.toPath())));
		FileUtils.createNoMediaFile(dir.getPath());
		assertTrue(new File(dir, ".nomedia").isFile());

		// The delete has to be recursive, because the directory still holds a.txt, the copies
		// subdirectory and .nomedia.
		assertTrue(FileUtils.deletePath(dir.getPath()));
		assertFalse(dir.exists());
		// Deleting a path that no longer exists still reports success, while clearing it reports
		// failure.
		assertTrue(FileUtils.deletePath(dir.getPath()));
		assertFalse(FileUtils.clearDirectory(dir.getPath()));
	}

	@Test
	public void bitmapsAreSampledScaledAndRotated() throws Exception {
		File file = new File(app.getCacheDir(), "big.png");
		TestSupport.writeImage(Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888), file,
				Bitmap.CompressFormat.PNG);
		// The 4000x3000 PNG decoded through a file URI comes out 1000 wide, the same factor of 4
		// as the file decode below.
		Bitmap fromUri = BitmapUtils.decodeSampledUri(app.getContentResolver(), Uri.fromFile(file), 800, 800);
		assertEquals(1000, fromUri.getWidth());
		// Neither decode leaves its stream open.
		assertEquals(0, openDescriptors(file));
		// Sampled by min(round(5), round(3.75)) = 4.
		Bitmap sampled = BitmapUtils.decodeSampledFile(file.getPath(), 800, 800);
		assertEquals(1000, sampled.getWidth());
		assertEquals(750, sampled.getHeight());

		Bitmap scaled = BitmapUtils.scaleBitmapWithin(sampled, 800, 800);
		// Fitting 1000x750 into 800x800 uses the smaller ratio, 0.8, which gives 800x600 and keeps
		// the aspect.
		assertEquals(800, scaled.getWidth());
		assertEquals(600, scaled.getHeight());
		// A bitmap that already fits comes back as the same object, not a copy.
		assertSame(scaled, BitmapUtils.scaleBitmapWithin(scaled, 800, 800));
		// Against 800x400 the height ratio 400/750 is the smaller one, so the height becomes
		// exactly 400.
		assertEquals(400, BitmapUtils.scaleBitmapWithin(sampled, 800, 400).getHeight());

		Bitmap rotated = BitmapUtils.rotateBitmap(scaled, 270);
		// A quarter turn swaps the sides, from 800x600 to 600x800, and a zero angle returns the
		// input itself.
		assertEquals(600, rotated.getWidth());
		assertEquals(800, rotated.getHeight());
		assertSame(scaled, BitmapUtils.rotateBitmap(scaled, 0));

		Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		assertEquals(200, BitmapUtils.cropBitmapFill(wide, 100, 100).getWidth());
		// Fitting 400x200 inside 100x100 uses ratio 0.25 and gives 100x50, while stretching
		// ignores the aspect and takes 10x30 as given.
		assertEquals(50, BitmapUtils.fitBitmapInside(wide, 100, 100).getHeight());
		assertEquals(30, BitmapUtils.stretchBitmap(wide, 10, 30).getHeight());
	}

	/** Counts this process's open file descriptors on the given file. */
	private static long openDescriptors(File file) throws IOException {
		String path = file.getCanonicalPath();
		// Relies on the Linux /proc file system, where each entry is a symlink to the opened path;
		// that is why the canonical path is compared.
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					return Files.readSymbolicLink(fd).toString().equals(path);
				} catch (IOException e) {
					// An entry closed between listing and reading fails to resolve and counts as
					// not matching.
					return false;
				}
			}).count();
		}
	}

	@Test
	public void loggingFollowsTheLevelAndTheConfig() {
		// The printing switch has to be on for either message below to be expected in the log.
		assertTrue(LogConfig.getInstance(app).isPrintLog());
		try {
			// At PUBLISH the info message is dropped, and after switching to DEBUG the error is
			// logged.
			Logger.setLevel(Logger.LogLevel.PUBLISH);
			Logger.info("lib", "hidden");
			Logger.setLevel(Logger.LogLevel.DEBUG);
			Logger.error("lib", "shown");
		} finally {
			// The level is static, so it is put back to DEBUG even when a call fails, which keeps
			// other tests unaffected.
			Logger.setLevel(Logger.LogLevel.DEBUG);
		}
		assertEquals(1, ShadowLog.getLogsForTag("lib").size());
		assertEquals("shown", ShadowLog.getLogsForTag("lib").get(0).msg);
	}

	@Test
	public void shareFlagsAreKeptPerKey() {
		ShareStatus.putFlag(app, "photo", true);
		assertTrue(ShareStatus.isShared(app, "photo", false));
		// Setting the flag for "photo" leaves the separate HAS_SHARE_KEY flag at its default.
		assertFalse(ShareStatus.isShared(app, ShareStatus.HAS_SHARE_KEY, false));
	}
}
