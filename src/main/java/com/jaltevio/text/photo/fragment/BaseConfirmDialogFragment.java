/*
 * Subclasses supply only the layout: onCreate drops the title bar, onCreateView binds both buttons
 * to this fragment, and onClick closes the dialog before calling the listener. The listener lives
 * only in a field and is not saved, so a dialog recreated by the system has none and its buttons
 * then just close it.
 */
package com.jaltevio.text.photo.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltevio.text.photo.R;

/**
 * A dialog that shows getLayoutId(), whose btn_confirm and btn_cancel close it and tell the
 * listener which of them was pressed.
 */
public abstract class BaseConfirmDialogFragment extends DialogFragment implements View.OnClickListener {

    private ConfirmListener listener;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Both ids must be present in the subclass layout, or the lookup returns null.
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed whichever button was pressed, even when no listener is set.
        dismiss();
        if (listener != null) {
            // Any click other than btn_confirm counts as cancel.
            if (v.getId() == R.id.btn_confirm) {
                listener.onConfirm();
            } else {
                listener.onCancel();
            }
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public static interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }
}
