/*
 * Shared Robolectric helpers for the library tests. await pumps the main looper until a condition
 * holds, addHandler registers an activity so implicit intents resolve, and writeImage compresses a
 * bitmap into a file. installMediaStore registers MediaProvider under the media store authority.
 * MediaProvider keeps inserted rows in a list whose position follows the id in each returned URI
 * and serves query, openFile and getType from it, so a test inserts a row before it hands that
 * row's URI to the code under test.
 */
package com.ralsanor.library;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Helpers shared by the library's tests. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Runs the main looper until done holds (work on other threads posts back to it). */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// Gives up after ten seconds, and the final assertTrue turns a timeout into a test failure
		// instead of a hang.
		long end = System.currentTimeMillis() + 10000;
		boolean finished;
		// The condition is checked before each idle, so a condition that already holds returns at
		// once without running any queued task.
		while (!(finished = done.getAsBoolean()) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			// The pause gives background threads time to post their work before the looper is
			// idled again.
			Thread.sleep(10);
		}
		assertTrue(finished);
	}

	/** Installs an app whose activity handles the action, for the given data types if any. */
	public static void addHandler(String action, String... types) throws Exception {
		// Package and class names are derived from the action, so each action gets its own
		// activity and a repeated call reuses it.
		ComponentName activity = new ComponentName("test.handler", "test.handler." + action);
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.addActivityIfNotPresent(activity);
		IntentFilter filter = new IntentFilter(action);
		// Intents passed to startActivity carry CATEGORY_DEFAULT, so a filter without it would not
		// match them.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		// When types are given, only intents whose type matches one of them resolve to this
		// activity.
		for (String type : types) {
			filter.addDataType(type);
		}
		pm.addIntentFilterForActivity(activity, filter);
	}

	public static void writeImage(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 90 only affects lossy formats such as JPEG, and PNG ignores it.
			bitmap.compress(format, 90, out);
		}
	}

	/** Installs a media store that keeps each row's file and orientation. */
	public static void installMediaStore() {
		// Robolectric creates the provider and routes content resolver calls for this authority to
		// it, so later inserts, queries and file opens in the test reach MediaProvider.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
	}

	/** The media store's stand-in for the tests: rows of (_data, orientation), files in the cache. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Holds one entry per insert, each laid out as DATA then ORIENTATION to match the cursor
		 * columns; the entry at index i has id i + 1.
		 */
		private final List<Object[]> rows = new ArrayList<>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			String data = values.getAsString(MediaStore.Images.Media.DATA);
			if (data == null) {
				// Without a DATA value, a path in the cache directory is built from the row count,
				// for example media0.img for the first insert; the file itself is not created.
				data = new File(getContext().getCacheDir(), "media" + rows.size() + ".img").getPath();
			}
			Integer orientation = values.getAsInteger(MediaStore.Images.Media.ORIENTATION);
			rows.add(new Object[] {data, orientation == null ? 0 : orientation});
			// The id is the new list size, so ids start at 1: the first insert yields .../1 and is
			// stored at index 0.
			return ContentUris.withAppendedId(uri, rows.size());
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Projection, selection and order are ignored, and the cursor always holds both
			// columns and the single row named by the URI's id.
			MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA,
					MediaStore.Images.Media.ORIENTATION});
			cursor.addRow(row(uri));
			return cursor;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) {
			try {
				// Opens the file recorded for the row with the access mode parsed from the mode
				// string, for example "r" for read-only.
				return ParcelFileDescriptor.open(new File((String) row(uri)[0]), ParcelFileDescriptor.parseMode(mode));
			} catch (Exception e) {
				// A checked failure, such as a missing file, surfaces as an unchecked exception
				// because this override declares none.
				throw new IllegalStateException(e);
			}
		}

		private Object[] row(Uri uri) {
			// Turns the 1-based id back into a list index, so an id of 0 or one past the last
			// insert throws IndexOutOfBoundsException.
			return rows.get((int) ContentUris.parseId(uri) - 1);
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			// Reports one affected row without changing any stored row.
			return 1;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 1;
		}

		@Override
		public String getType(Uri uri) {
			// Every URI reports the generic image type, whatever its file holds.
			return "image/*";
		}
	}
}
