package com.jaltevio.text.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.jaltevio.text.photo.R;

/**
 * A frame laid over the photo. A tap reports onFrameClicked, a double tap onFrameEditRequested,
 * and a drag moves the frame. The selected frame shows a border.
 */
public class BaseExFrameLayout extends FrameLayout {

	public interface OnFrameActionListener {
		void onFrameClicked(BaseExFrameLayout frame);
		void onFrameEditRequested(BaseExFrameLayout frame);
	}

	private OnFrameActionListener listener;
	private final GestureDetector detector;
	// The last touch point on the screen; the frame moves under the finger, so its own
	// coordinates would not tell how far the finger went.
	private float lastX;
	private float lastY;

	public BaseExFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundResource(R.drawable.bg_frame);
		detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (listener != null) {
					listener.onFrameClicked(BaseExFrameLayout.this);
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (listener != null) {
					listener.onFrameEditRequested(BaseExFrameLayout.this);
				}
				return true;
			}
		});
	}

	public void setListener(OnFrameActionListener listener) {
		this.listener = listener;
	}

	public void select() {
		setSelected(true);
	}

	public void deselect() {
		setSelected(false);
	}

	// The frame takes every touch on its content, as it is tapped and dragged as a whole.
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			setTranslationX(getTranslationX() + event.getRawX() - lastX);
			setTranslationY(getTranslationY() + event.getRawY() - lastY);
		}
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
