/*
 * Shows an About screen with the app's icon, name and version, and turns taps on its rows into
 * actions: a browser page, a clipboard copy, a share popup, rating, or the promotion list. Each
 * tap is also logged to MobclickAgent. The activity is its own click listener and the popup's more
 * listener, which shares a formatted title plus PromotionConfig.shareUrl.
 */
package com.jaltevio.promotion;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.ralsanor.library.common.AppInfoUtils;
import com.ralsanor.library.common.ToastUtils;
import com.ralsanor.library.common.ads.PlayStoreUtils;
import com.ralsanor.library.common.bitmaptask.TextShareHelper;
import com.ralsanor.library.share.ShareHelper;
import com.ralsanor.library.share.SharePopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;

public class AboutActivity extends Activity implements View.OnClickListener, SharePopupWindow.ShareMoreListener {
    private ImageView appIconView;
    private TextView appNameView;
    private TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        //Renders views
        findViews();
        // Runs after findViews because it writes into the three fields that findViews assigns; in
        // the reverse order those fields would still be null.
        setupViews();
    }

    private void findViews() {
        appIconView = (ImageView) findViewById(R.id.img_app_icon);
        appNameView = (TextView) findViewById(R.id.tv_app_name);
        versionView = (TextView) findViewById(R.id.tv_app_version);
    }

    private void setupViews() {
        // Every clickable row is routed to onClick, which tells the rows apart by view id.
        findViewById(R.id.btn_about_back).setOnClickListener(this);

        findViewById(R.id.rl_about_weibo).setOnClickListener(this);
        findViewById(R.id.rl_about_weixin).setOnClickListener(this);
        findViewById(R.id.rl_about_website).setOnClickListener(this);
        findViewById(R.id.rl_about_share).setOnClickListener(this);
        findViewById(R.id.rl_about_promotion).setOnClickListener(this);
        findViewById(R.id.rl_about_rating).setOnClickListener(this);

        appIconView.setImageDrawable(AppInfoUtils.getAppIcon(getApplicationContext()));
        appNameView.setText(AppInfoUtils.getAppName(getApplicationContext()));
        versionView.setText(AppInfoUtils.getVersionName(getApplicationContext()));

        // Hands the default share icon bitmap and the share URL to ShareHelper as soon as the
        // screen is set up, before any share row is tapped.
        ShareHelper.shareBitmap(this,
                BitmapFactory.decodeResource(getResources(), PromotionConfig.defaultShareIcon),
                PromotionConfig.shareUrl,
                true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_about_back) {
            onBackPressed();
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_back");
        } else if (id == R.id.rl_about_weibo) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://weibo.cn/samplestudio")));
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_weibo");
        } else if (id == R.id.rl_about_weixin) {
            // The account name is copied rather than opened, and a toast tells the user it is on
            // the clipboard.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("samplestudio-inc");

            ToastUtils.show(getApplicationContext(), R.string.str_about_weixin_copy);
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_weixin");
        } else if (id == R.id.rl_about_website) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.samplestudio-cn.example")));
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_website");
        } else if (id == R.id.rl_about_share) {
            // A new popup is built on each tap. Registering this activity as its more listener
            // makes onMoreClick run when the popup reports a more click.
            SharePopupWindow share = new SharePopupWindow(this);
            share.setMoreListener(this);
            share.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_share");
        } else if (id == R.id.rl_about_rating) {
            PlayStoreUtils.rateApp(this);
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_rating");
        } else if (id == R.id.rl_about_promotion) {
            // PromotionHelper shows a toast instead when no application list has been loaded.
            PromotionHelper.openPromotion(this);
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_promotion");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to ShareHelper.handleSsoResult, after the base
        // class has seen it.
        ShareHelper.handleSsoResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // MobclickAgent session calls are paired, onResume here and onPause below, so each visible
        // period is counted.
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
        // Google Analytics reports are paired the same way: start in onStart, stop in onStop.
        GoogleAnalytics.getInstance(getApplicationContext()).reportActivityStop(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        GoogleAnalytics.getInstance(getApplicationContext()).reportActivityStart(this);
        super.onStart();
    }

    @Override
    public void onMoreClick() {
        // Starts empty, so a failed format still shares the bare URL.
        String title = "";
        String appName = AppInfoUtils.getAppName(getApplicationContext());

        try {
            // MessageFormat fills the app name into the share string's first placeholder. Any
            // exception, such as one from a malformed pattern, is only printed.
            title = MessageFormat.format(this.getString(R.string.str_umeng_share_contet), appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextShareHelper.shareText(this, title + PromotionConfig.shareUrl);
    }
}
