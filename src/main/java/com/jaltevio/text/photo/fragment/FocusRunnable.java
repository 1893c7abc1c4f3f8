/*
 * Focuses FragmentAddText's text field and shows the soft keyboard, then clears restoreFocus, the
 * flag restoreTabPanel checks before it posts this task.
 */
package com.jaltevio.text.photo.fragment;

import com.ralsanor.library.common.KeyboardUtils;

class FocusRunnable implements Runnable {
    private final FragmentAddText fragment;

    FocusRunnable(FragmentAddText fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.editText.requestFocus();
        KeyboardUtils.showKeyboard(fragment.getActivity().getApplicationContext(), fragment.editText);
        fragment.restoreFocus = false;
    }
}
