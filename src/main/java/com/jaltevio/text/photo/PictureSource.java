package com.jaltevio.text.photo;

import android.graphics.Bitmap;

import com.ralsanor.library.common.bitmaptask.FileBitmapSource;

import java.io.File;

/**
 * The editor's rendered picture for the save and share tasks, written as a JPEG to the file.
 */
class PictureSource implements FileBitmapSource {
    private final Bitmap bitmap;
    private final File file;

    PictureSource(Bitmap bitmap, File file) {
        this.bitmap = bitmap;
        this.file = file;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat() {
        return Bitmap.CompressFormat.JPEG;
    }
}
