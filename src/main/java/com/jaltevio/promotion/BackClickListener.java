/*
 * Click listener that finishes the given PromotionActivity; that activity's back button uses it.
 */
package com.jaltevio.promotion;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final PromotionActivity activity;

    BackClickListener(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
