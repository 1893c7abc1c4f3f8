package com.jaltevio.text.photo.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jaltevio.text.photo.config.PhotoConfig;

/**
 * Waits until the editor's main layout has its size, then loads the image whose path the editor
 * activity was started with (PhotoConfig.EXTRA_IMAGE_PATH), once.
 */
class EditorLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    private final FragmentEditor fragment;

    EditorLayoutObserver(FragmentEditor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        View layout = fragment.mainLayout;
        if (layout.getMeasuredWidth() == 0 || layout.getMeasuredHeight() == 0) {
            return;
        }
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        fragment.loadImage(fragment.getActivity().getIntent().getStringExtra(PhotoConfig.EXTRA_IMAGE_PATH));
    }
}
