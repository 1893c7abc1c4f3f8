/*
 * Opens a promoted app's link when its button is tapped, then logs an analytics event named
 * HotApps with the app's display name. The context comes from the holder's enclosing
 * HotAppAdapter.
 */
package com.jaltevio.promotion.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jaltevio.promotion.R;
import com.jaltevio.promotion.entity.HotAppEntity;
import com.ralsanor.library.common.AppInfoUtils;
import com.ralsanor.library.common.ads.PlayStoreUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class HotAppClickListener implements View.OnClickListener {

    private final HotAppEntity app;
    final HotAppAdapter.AppViewHolder holder;

    HotAppClickListener(final HotAppAdapter.AppViewHolder holder, final HotAppEntity entity) {
        this.holder = holder;
        app = entity;
    }

    @Override
    public void onClick(View v) {
        if (AppInfoUtils.isRunInChina(holder.adapter.context)) {
            Uri uri = Uri.parse(app.getAppLink());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            Intent intent = Intent.createChooser(it, holder.adapter.context.getResources().getString(R.string.msg_google_play_view));
            // This flag is needed when the adapter's context is not an Activity, because starting
            // an activity from such a context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            holder.adapter.context.startActivity(intent);
        } else {
            PlayStoreUtils.resolveUrlAndOpen(holder.adapter.context, app.getAppLink());
        }
        // The event is recorded after both branches, whichever way the link was opened.
        HashMap<String, String> map = new HashMap<>();
        map.put("appName", app.getDisplayName());
        MobclickAgent.onEvent(holder.adapter.context, "HotApps", map);
    }
}
