// Stand-in for the Umeng social share SDK's image (not served): a file or a bitmap to post.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

	private File file;
	private Bitmap bitmap;

	public UMImage(Context context, File file) {
		this.file = file;
	}

	public UMImage(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
