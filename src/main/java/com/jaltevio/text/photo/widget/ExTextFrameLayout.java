/*
 * Fills the TextView of an inflated frame from a TextEntity and keeps that entity so its owner can
 * read it back later. onFinishInflate must have found tv_text before setTextEntity is called;
 * until then textView is null.
 */
package com.jaltevio.text.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jaltevio.text.photo.R;
import com.jaltevio.text.photo.entity.TextEntity;
import com.jaltevio.text.photo.util.FontLoader;
import com.jaltevio.text.photo.util.SpanUtils;

/**
 * A frame that shows a text entity: its text with emoji, colour, shadow and typeface.
 */
public class ExTextFrameLayout extends BaseExFrameLayout {

	private TextView textView;
	private TextEntity textEntity;

	public ExTextFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		textView = (TextView) findViewById(R.id.tv_text);
	}

	public void setTextEntity(TextEntity entity) {
		this.textEntity = entity;
		// The pattern matches a bracketed run of digits such as "[12]", which SpanUtils draws as
		// an image when the number names a drawable. An empty "[]" also matches, but it stays text
		// because parsing the empty number fails.
		textView.setText(SpanUtils.createSpannable(getContext(), entity.text, "\\[\\d*\\]"));
		textView.setTextColor(entity.textColor);
		textView.setShadowLayer(entity.shadowRadius, entity.shadowDx, entity.shadowDy, entity.shadowColor);
		// The font goes through FontLoader's map, so each asset is read only once however many
		// frames use it.
		textView.setTypeface(FontLoader.loadTypeface(entity.fontName));
	}

	public TextEntity getTextEntity() {
		return textEntity;
	}
}
