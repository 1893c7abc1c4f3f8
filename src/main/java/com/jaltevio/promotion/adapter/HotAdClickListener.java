/*
 * Opens a promoted ad's link when it is tapped, then logs an analytics event named HotAds with the
 * ad's name. The context comes from the owning HotAdAdapter.
 */
package com.jaltevio.promotion.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevio.promotion.R;
import com.jaltevio.promotion.entity.HotAdEntity;
import com.ralsanor.library.common.AppInfoUtils;
import com.ralsanor.library.common.ads.PlayStoreUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class HotAdClickListener implements View.OnClickListener {

    private final HotAdEntity entity;
    final HotAdAdapter adapter;

    HotAdClickListener(final HotAdAdapter adapter, final HotAdEntity ad) {
        this.adapter = adapter;
        entity = ad;
    }

    @Override
    public void onClick(View v) {
        if (AppInfoUtils.isRunInChina(adapter.context)) {
            Uri uri = Uri.parse(entity.getAdLink());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            Intent intent = Intent.createChooser(it, adapter.context.getResources().getString(R.string.msg_google_play_view));
            // This flag is needed when the adapter's context is not an Activity, because starting
            // an activity from such a context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else {
            PlayStoreUtils.resolveUrlAndOpen(adapter.context, entity.getAdLink());
        }
        // The event is logged after both branches, whichever way the link was opened.
        HashMap<String, String> map = new HashMap<>();
        map.put("adName", entity.getAdName());
        MobclickAgent.onEvent(adapter.context, "HotAds", map);
    }
}
