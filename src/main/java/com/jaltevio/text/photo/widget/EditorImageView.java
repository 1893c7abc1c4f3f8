package com.jaltevio.text.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo of the editor, under the text and sticker frames.
 */
public class EditorImageView extends ImageView {

	public EditorImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
