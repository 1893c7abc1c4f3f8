package com.jaltevio.text.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.data.AppData;

/**
 * A frame that shows a sticker.
 */
public class ExStickerFrameLayout extends BaseExFrameLayout {

	private ImageView imageView;

	public ExStickerFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		imageView = (ImageView) findViewById(R.id.img_sticker);
	}

	/**
	 * Shows the sticker of the given strip icon (an item of AppData.stickerIcons).
	 */
	public void setSticker(int icon) {
		for (int i = 0; i < AppData.stickerIcons.length; i++) {
			if (AppData.stickerIcons[i] == icon) {
				imageView.setImageResource(AppData.stickers[i]);
			}
		}
	}
}
