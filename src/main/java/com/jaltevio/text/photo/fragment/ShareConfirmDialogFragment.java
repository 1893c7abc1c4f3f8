/*
 * Share confirmation dialog whose only override supplies BaseConfirmDialogFragment's layout id.
 */
package com.jaltevio.text.photo.fragment;

import com.jaltevio.text.photo.R;

public class ShareConfirmDialogFragment extends BaseConfirmDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_confirm_of_share;
    }

}
