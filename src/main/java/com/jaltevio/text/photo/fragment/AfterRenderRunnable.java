package com.jaltevio.text.photo.fragment;

/**
 * Runs after renderBitmap: the caller deselected the active frame (deselectActive) to keep its
 * border out of the picture, so this shows it as selected again.
 */
class AfterRenderRunnable implements Runnable {
    private final FragmentEditor fragment;

    AfterRenderRunnable(FragmentEditor fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.activeLayout.select();
    }
}
