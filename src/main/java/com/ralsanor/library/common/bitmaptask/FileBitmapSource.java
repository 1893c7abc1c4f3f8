/*
 * Bitmap source that also names the target file and compression format.
 */
package com.ralsanor.library.common.bitmaptask;

import android.graphics.Bitmap;

import java.io.File;

public interface FileBitmapSource extends BitmapSource {

	File getFile();
	Bitmap.CompressFormat getCompressFormat();
}
