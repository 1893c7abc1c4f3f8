/*
 * Shows promoted applications in a list backed by HotAppAdapter, with a back button that finishes
 * the screen. PromotionHelper.openPromotion starts this activity only when the application list in
 * PromotionData is non-empty.
 */
package com.jaltevio.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.jaltevio.promotion.adapter.HotAppAdapter;
import com.umeng.analytics.MobclickAgent;

public class PromotionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_main);
        findViewById(R.id.btn_hot_apps_back).setOnClickListener(new BackClickListener(this));
        ((ListView) findViewById(R.id.lv_hot_apps)).setAdapter(new HotAppAdapter(this));
    }

    @Override
    protected void onResume() {
        // Reports the visible period to MobclickAgent before the base resume; onPause closes that
        // period.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Stop and start reports to Google Analytics bracket the visible lifetime.
        GoogleAnalytics.getInstance(getApplicationContext()).reportActivityStop(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        GoogleAnalytics.getInstance(getApplicationContext()).reportActivityStart(this);
        super.onStart();
    }
}
