package com.jaltevio.text.photo.fragment;

import android.view.View;

/**
 * Centres a new frame in the root of the given size and shows it; while it is still the active
 * frame, it shows as selected.
 */
class CenterChildRunnable implements Runnable {
    private final FragmentEditor fragment;
    private final View child;
    private final int width;
    private final int height;

    CenterChildRunnable(FragmentEditor fragment, View child, int width, int height) {
        this.fragment = fragment;
        this.child = child;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        child.setX((width - child.getWidth()) / 2f);
        child.setY((height - child.getHeight()) / 2f);
        child.setVisibility(View.VISIBLE);
        if (fragment.activeLayout == child) {
            fragment.activeLayout.select();
        }
    }
}
