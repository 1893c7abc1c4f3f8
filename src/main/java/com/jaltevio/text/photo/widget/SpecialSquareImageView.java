package com.jaltevio.text.photo.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A square thumbnail (its height follows its width) whose shape can be tinted.
 */
public class SpecialSquareImageView extends ImageView {

	public SpecialSquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

	/**
	 * Paints the drawn parts of the image in the given colour; Color.TRANSPARENT leaves the image
	 * as it is.
	 */
	public void setCurrentColor(int color) {
		setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
	}
}
