/*
 * Supplies a bitmap, which tasks fetch on their background thread.
 */
package com.ralsanor.library.common.bitmaptask;

import android.graphics.Bitmap;

public interface BitmapSource {
	public abstract Bitmap getBitmap();
}
