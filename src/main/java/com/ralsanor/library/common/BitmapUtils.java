/*
 * Decodes, resizes, rotates, builds and stores Android bitmaps. Decoding runs in two passes: a
 * bounds-only decode fills outWidth/outHeight, computeSampleSize turns them into inSampleSize, and
 * a second decode reads the pixels. The public static maxWidth/maxHeight feed the overloads
 * without explicit bounds. Orientation comes in degrees, either from EXIF or from the media store,
 * and rotateBitmap applies it. Calls that allocate pixels generally retry once after System.gc()
 * on OutOfMemoryError. Saving goes either to a file, optionally followed by a media-scanner
 * broadcast, or into MediaStore together with its thumbnails.
 */
package com.ralsanor.library.common;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {

	/**
	 * These are the default decode bounds in pixels for the overloads without explicit bounds.
	 * They are public and mutable, so a change applies process-wide to later calls.
	 */
	public static int maxWidth = 800;
	public static int maxHeight = 800;

	public static Bitmap decodeSampledFile(String pathName) {
		return decodeSampledFile(pathName, maxWidth, maxHeight);
	}
	/**
	 * 加载指定大小的图片
	 */
	public static Bitmap decodeSampledFile(String pathName, int reqWidth, int reqHeight) {
		Bitmap scaledBitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the header, so outWidth/outHeight are known without allocating
		// pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);
		options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight); // 计算实际比例
		options.inJustDecodeBounds = false;
		try {
			scaledBitmap = BitmapFactory.decodeFile(pathName, options);
		} catch (OutOfMemoryError oome) {
			// The retry reuses the same options, so the sample size stays the same; a second
			// OutOfMemoryError propagates to the caller.
			System.gc();
			scaledBitmap = BitmapFactory.decodeFile(pathName, options); // 内存溢出后回收内存并重试一次
		}
		return scaledBitmap;
	}

	/** Calculate an inSampleSize for use in a BitmapFactory.Options object */
	public static final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			if (width > height) {
				inSampleSize = Math.round((float)height / reqHeight);
			} else {
				inSampleSize = Math.round((float)width / reqWidth);
			}
		}

		return inSampleSize;
	}
	public static Bitmap decodeSampledUri(ContentResolver cr, Uri uri) throws FileNotFoundException, IOException {
		return decodeSampledUri(cr, uri, maxWidth, maxHeight);
	}

	public static Bitmap decodeSampledUri(ContentResolver cr, Uri uri, int reqWidth, int reqHeight)
		throws FileNotFoundException, IOException {

		InputStream in = cr.openInputStream(uri);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, options);
		// The bounds pass consumes the first stream, so it is closed here and a fresh stream is
		// opened for the pixel pass.
		in.close();

		// Calculate inSampleSize
		options.inSampleSize = computeSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		in = cr.openInputStream(uri);
		Bitmap b;
		try {
			b = BitmapFactory.decodeStream(in, null, options);
		} catch (OutOfMemoryError e) {
			// One retry after a collection, from a stream of its own.
			System.gc();
			in.close();
			in = cr.openInputStream(uri);
			b = BitmapFactory.decodeStream(in, null, options);
		}
		in.close();

		return b;
	}

	/**
	 * Takes the smaller of the rounded width and height ratios. For example, 3200x2400 against
	 * 800x800 gives min(4, 3) = 3. A non-positive target, or an image already inside both bounds,
	 * gives 1.
	 */
	private static int computeSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight) {
		int sampleSize = 1;
		if (targetWidth > 0 && targetHeight > 0) {
			int w = options.outWidth;
			int h = options.outHeight;
			if (w > targetWidth || h > targetHeight) {
				sampleSize = Math.min(Math.round((float)w / targetWidth),
									  Math.round((float)h / targetHeight));
			}
		}
		return sampleSize;
	}

	public static final Bitmap scaleBitmapWithin(Bitmap bitmap, int width, int height) {
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();

		Bitmap resized = null;
		// Scales by the side that overflows most to keep the aspect ratio, e.g. 1600x1200 within
		// 800x800 becomes 800x600 and within 800x400 becomes 533x400. A bitmap already inside the
		// bounds is returned as the same object.
		if (w > width || h > height) {
			int newWidth = w;
			int newHeight = h;
			// Compares w/h with width/height by cross-multiplying in long, which avoids both
			// division and int overflow. True means the source is relatively wider, so width is
			// the limiting side.
			if ((long) w * height > (long) h * width) {
				newWidth = width;
				newHeight = (int)((float)newWidth / w * h);
			} else {
				newHeight = height;
				newWidth = (int)(w * ((float)newHeight / h));
			}
			try {
				resized = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
			} catch (OutOfMemoryError e) {
				System.gc();
				resized = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
			}
		} else {
			resized = bitmap;
		}
		return resized;
	}

	/**
	 * 这里是完全拉伸，不按照原比例进行缩放
	 */
	public static Bitmap scaleBitmapTo(Bitmap b, int w, int h) {
		return stretchBitmap(b, w, h);
	}

	/**
	 * Uses the larger of the two scales, so the result covers width x height and overflows on one
	 * side; no pixels are cut off. For example, 1000x500 into 200x200 uses 0.4 and gives 400x200.
	 */
	public static Bitmap cropBitmapFill(Bitmap b, int width, int height) {
		int srcWidth = b.getWidth();
		int srcHeight = b.getHeight();
		float widthScale = width * 1.0f / srcWidth;
		float heightScale = height * 1.0f / srcHeight;
		Matrix m = new Matrix();
		if (widthScale > heightScale) {// 按照宽度来缩小
			m.postScale(widthScale, widthScale);
		} else {
			m.postScale(heightScale, heightScale);
		}

		Bitmap bitmap = null;
		try {
			bitmap = Bitmap.createBitmap(b, 0, 0, srcWidth, srcHeight, m, true);
		} catch (OutOfMemoryError e) {
			System.gc();
			bitmap = Bitmap.createBitmap(b, 0, 0, srcWidth, srcHeight, m, true);
		}
		return bitmap;
	}

	/**
	 * Uses the smaller scale, so the whole image fits inside width x height. For example, 1000x500
	 * into 200x200 uses 0.2 and gives 200x100.
	 */
	public static Bitmap fitBitmapInside(Bitmap b, int width, int height) {
		int srcWidth = b.getWidth();
		int srcHeight = b.getHeight();
		float widthScale = width * 1.0f / srcWidth;
		float heightScale = height * 1.0f / srcHeight;
		Matrix m = new Matrix();
		if (widthScale < heightScale) {// 按照宽度来缩小
			m.postScale(widthScale, widthScale);
		} else {
			m.postScale(heightScale, heightScale);
		}

		Bitmap bitmap = null;
		try {
			bitmap = Bitmap.createBitmap(b, 0, 0, srcWidth, srcHeight, m, true);
		} catch (OutOfMemoryError e) {
			System.gc();
			bitmap = Bitmap.createBitmap(b, 0, 0, srcWidth, srcHeight, m, true);
		}
		return bitmap;
	}

	public static Bitmap stretchBitmap(Bitmap b, int width, int height) {
		int srcWidth = b.getWidth();
		int srcHeight = b.getHeight();
		float widthScale = width * 1.0f / srcWidth;
		float heightScale = height * 1.0f / srcHeight;
		Matrix m = new Matrix();
		// Each axis scales independently, so the aspect ratio changes. For example, 400x200 to
		// 100x100 scales by 0.25 horizontally and 0.5 vertically.
		m.postScale(widthScale, heightScale);// 长和宽放大缩小的比例
		Bitmap bitmap = null;
		try {
			bitmap = Bitmap.createBitmap(b, 0, 0, srcWidth, srcHeight, m, true);
		} catch (OutOfMemoryError e) {
			System.gc();
			bitmap = Bitmap.createBitmap(b, 0, 0, srcWidth, srcHeight, m, true);
		}
		return bitmap;
	}

	/**
	 * Maps the EXIF orientation tag to the degrees rotateBitmap expects. Mirrored or other tag
	 * values, a missing tag, or a file that cannot be read all give 0.
	 */
	public static int readExifRotation(String path) {
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		int orientation = 0;
		if (exif != null) {
			int value = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (value) {
				case ExifInterface.ORIENTATION_NORMAL:// 正常的情况
					orientation = 0;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					orientation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					orientation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					orientation = 270;
					break;
			}
		}
		return orientation;
	}

	public static int readMediaOrientation(Context context, Uri imageUri) {
		String[] proj = { MediaStore.Images.ImageColumns.ORIENTATION };
		Cursor cursor = context.getContentResolver().query(imageUri, proj, null, null, null);

		int orientation = 0;
		// An empty result or a null cursor gives 0.
		if (cursor != null && cursor.moveToFirst()) {
			// getColumnIndexOrThrow throws when the provider's result lacks the orientation
			// column.
			int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);
			orientation = cursor.getInt(idx);
		}
		if (cursor != null) {
			cursor.close();
		}

		return orientation;
	}

	/**
	 * Returns the bitmap rotated by the given orientation, or the same bitmap when the orientation is 0.
	 *
	 * @param b
	 * @param orientation
	 */
	public static final Bitmap rotateBitmap(Bitmap b, int orientation) {
		Bitmap bitmap = b;
		if (orientation != 0) {
			// create for rotate image.
			Matrix m = new Matrix();
			m.postRotate(orientation);
			try {
				// On the retry, bitmap still refers to the source because the failed createBitmap
				// never assigned it. The source bitmap is left untouched and is not recycled here.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
			} catch (OutOfMemoryError ooe) {
				System.gc();
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
			}
		}
		return bitmap;
	}

	public static String getMediaFilePath(Context context, Uri imageUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(imageUri, proj, null, null, null);

		// A null cursor or an empty result leaves this empty string; otherwise the first row's
		// DATA column is returned.
		String path = "";
		if (cursor != null && cursor.moveToFirst()) {
			int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			path = cursor.getString(idx);
		}
		if (cursor != null) {
			cursor.close();
		}

		return path;
	}

	public static Bitmap createRoundedBitmap(final int width, final int height, final int[] rgb) {
		Bitmap b = null;
		try {
			b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			Paint p = new Paint();
			Rect r = new Rect(0, 0, width, height);
			RectF rf = new RectF(new Rect(0, 0, width, height));
			// The corner radius is half the width in integer arithmetic, so width 45 gives 22.
			// With an even width equal to the height, the rounded rectangle is a circle.
			float rd = width / 2;
			p.setAntiAlias(true);
			c.drawARGB(0, 0, 0, 0);
			// rgb needs at least three entries; a shorter array throws, which the catch turns into
			// a null result. Color.rgb makes the fill fully opaque.
			p.setColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
			c.drawRoundRect(rf, rd, rd, p);
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			c.drawBitmap(b, new Rect(0, 0, width, height), r, p);
		} catch (Exception e) {
			b = null;
		}
		return b;
	}

	/**
	 * The alpha channel of argb is dropped, so 0x80FF0000 gives an opaque red shape.
	 */
	public static Bitmap createRoundedBitmap(final int width, final int height, final int argb) {
		return createRoundedBitmap(width, height, new int[] {
			Color.red(argb), Color.green(argb), Color.blue(argb)
		});
	}

	public static Bitmap createSolidBitmap(final int width, final int height, final int[] rgb) {
		// Nothing is caught here, unlike createRoundedBitmap, so an invalid size or a short rgb
		// array throws to the caller.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
		return bitmap;
	}

	public static Bitmap createSolidBitmap(final int width, final int height, final int argb) {
		return createSolidBitmap(width, height, new int[] {
			Color.red(argb), Color.green(argb), Color.blue(argb)
		});
	}

	/**
	 * The oval keeps the color's alpha, unlike the bitmap builders above, and stretches to
	 * whatever bounds the drawable is given.
	 */
	public static Drawable createOvalDrawable(final int color) {
		final GradientDrawable ovalDrawable = new GradientDrawable();
		ovalDrawable.setShape(GradientDrawable.OVAL);
		ovalDrawable.setColor(color);
		return ovalDrawable;
	}

	public static boolean isLandscapeImage(String imageFile) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageFile, options);
		// A square image gives false.
		return options.outWidth > options.outHeight;
	}

	public static void saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format, int quality)
		throws FileNotFoundException, IOException {

		File file = new File(filePath);
		// Missing parent directories and the file are created first. An existing file is reused,
		// and the FileOutputStream below overwrites its contents.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			file.createNewFile();
		}

		saveBitmap(bitmap, file, format, quality);
	}

	public static void saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality)
		throws FileNotFoundException, IOException {

		BufferedOutputStream stream = null;

		try {
			stream = new BufferedOutputStream(new FileOutputStream(file));
			bitmap.compress(format, quality, stream);
		} finally {
			// The stream is closed in finally even when compress throws, and an IOException from
			// close reaches the caller.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					throw e;
				}
			}
		}
	}

	public static void saveBitmapAndScan(Context context, Bitmap bitmap,
										 File file, Bitmap.CompressFormat format, int quality)
		throws FileNotFoundException, IOException {

		BufferedOutputStream stream = null;

		try {
			stream = new BufferedOutputStream(new FileOutputStream(file));
			bitmap.compress(format, quality, stream);
			// Asks the media scanner to index the new file, after the buffer is written out so it
			// sees the whole file.
			stream.flush();
			Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri uri = Uri.fromFile(file);
			intentBc.setData(uri);
			context.sendBroadcast(intentBc);

		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					throw e;
				}
			}
		}
	}

	/** Bitmap to uri */
	public static String insertImage(Context context, Bitmap source) {
		// Delegates to the platform MediaStore helper with an empty title and description, and
		// returns the new content URI as a string.
		return MediaStore.Images.Media.insertImage(context.getContentResolver(), source, "", "");
	}

	public static void insertImageAndScan(Context context, Bitmap source, String title) throws Exception {
		try {
			ContentResolver resolver = context.getContentResolver();
			Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(resolver, source, title, ""));
			// Resolves the content URI to its file path so the scanner broadcast can carry a file
			// URI.
			String path = getDataPath(resolver, uri);
			// 通知媒介文件扫描
			Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File file = new File(path);
			Uri uri2 = Uri.fromFile(file);
			intentBc.setData(uri2);
			context.sendBroadcast(intentBc);
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * Expects exactly one row. A null uri, zero rows or several rows give null, and a null cursor
	 * throws IllegalArgumentException. The cursor is closed in finally on every path that opens
	 * it.
	 */
	private static String getDataPath(ContentResolver cr, Uri uri) {
		String ret = null;
		if (uri != null) {
			Cursor cursor = cr.query(uri, null, null, null, null);
			if (cursor == null) {
				throw new IllegalArgumentException("Query on " + uri + " returns null result.");
			}
			try {
				if ((cursor.getCount() != 1)
					|| !cursor.moveToFirst()) {
					return ret;

				}
				ret = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

			} finally {
				cursor.close();
			}
		}
		return ret;
	}

	public static String insertImage2(Context context, Bitmap source) {
		// Uses the local insertImage below rather than the platform helper, so the row is written
		// as PNG and thumbnails are generated.
		return insertImage(context.getContentResolver(), source, "", "");
	}

	/**
	 * Inserts a MediaStore row, writes source into it as PNG at quality 100, then builds a 50x50
	 * MICRO_KIND thumbnail from the MINI_KIND one. A null source, or an exception at any step
	 * including thumbnail creation, deletes the inserted row and returns null. Otherwise the row's
	 * content URI is returned as a string.
	 */
	public static final String insertImage(ContentResolver cr, Bitmap source, String title, String description) {

		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, title);
		values.put(MediaStore.Images.Media.DESCRIPTION, description);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

		Uri url = null;

		try {
			url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			if (source != null) {
				OutputStream imageOut = cr.openOutputStream(url);
				try {
					source.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
				} finally {
					imageOut.close();
				}
				long id = ContentUris.parseId(url);
				// source now refers to the platform's mini thumbnail, which is the input for the
				// micro thumbnail.
				source = MediaStore.Images.Thumbnails.getThumbnail(cr, id, MediaStore.Images.Thumbnails.MINI_KIND, null);
				createThumbnail(cr, source, id, 50f, 50f, MediaStore.Images.Thumbnails.MICRO_KIND);
			} else {
				cr.delete(url, null, null);
				url = null;
			}
		} catch (Exception e) {
			if (url != null) {
				cr.delete(url, null, null);
				url = null;
			}
		}

		return url != null ? url.toString() : null;
	}

	private static final Bitmap createThumbnail(ContentResolver cr, Bitmap source, long id, float width,
												float height, int kind) {
		Matrix matrix = new Matrix();
		// Scales each axis to the exact target size, so the aspect ratio is not kept. For example,
		// a 512x384 source with 50x50 scales by about 0.098 and 0.130.
		matrix.setScale(width / source.getWidth(), height / source.getHeight());
		Bitmap b = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

		ContentValues values = new ContentValues(4);
		values.put(MediaStore.Images.Thumbnails.KIND, kind);
		// The image id is narrowed to int for the IMAGE_ID column.
		values.put(MediaStore.Images.Thumbnails.IMAGE_ID, (int)id);
		values.put(MediaStore.Images.Thumbnails.HEIGHT, b.getHeight());
		values.put(MediaStore.Images.Thumbnails.WIDTH, b.getWidth());

		Uri url = cr.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values);
		try {
			OutputStream thumbOut = cr.openOutputStream(url);
			b.compress(Bitmap.CompressFormat.PNG, 100, thumbOut);
			thumbOut.close();
			return b;
		} catch (FileNotFoundException ex) {
			return null;
		} catch (IOException ex) {
			return null;
		}
	}

	public static void recycleBitmap(Bitmap bitmap) {
		// A null or already recycled bitmap is ignored, so repeated calls do nothing.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
