package com.jaltevio.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jaltevio.promotion.net.HttpHelper;
import com.jaltevio.promotion.net.ImageOptions;
import com.ralsanor.library.common.AppInfoUtils;
import com.ralsanor.library.common.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Helper class for loading and showing the promoted applications
 */
public class PromotionHelper {
    /**
     * Callback for the result of loading the promotion data
     */
    public interface PromotionListener {
        /**
         * Called when loading has finished
         *
         * @param isSuccess data loads success or not
         */
        public void onResult(boolean isSuccess);
    }

    /**
     * Loads the application and ad lists; when the application list is already loaded,
     * the listener is told so at once and nothing is requested.
     * To load again, call {@link PromotionData#clear} first.
     *
     * @param context  used to set up the image loader and to choose the server
     * @param listener load finished to trigger callback
     */
    public static void loadPromotions(final Context context, final PromotionListener listener) {
        // Only the app list decides whether data is present; ads may still be missing.
        if (hasPromotions()) {
            if (listener != null) {
                listener.onResult(true);
            }
        } else {
            // The image loader is set up before the requests are posted.
            ImageLoader.getInstance().init(ImageOptions.getLoaderConfiguration(context));
            // Recorded in PromotionConfig before the requests are sent.
            PromotionConfig.appVersion = AppInfoUtils.getVersionName(context);
            PromotionConfig.packageName = context.getPackageName();

            HttpHelper client = new HttpHelper();
            // The two requests run independently. Only the app list result reaches the listener,
            // and the ad list is not awaited.
            client.post(PromotionConfig.getAppListUrl(context), null, new AppListHandler(listener));
            client.post(PromotionConfig.getAdListUrl(context), null, new AdListHandler());
        }
    }

    /**
     * Open the promotion activity which show promotion
     *
     * @param activity for open activity
     * @see com.jaltevio.promotion.PromotionActivity
     */
    public static void openPromotion(Activity activity) {
        if (hasPromotions()) {
            Intent intent = new Intent(activity.getApplicationContext(), PromotionActivity.class);
            activity.startActivity(intent);
        } else {
            // Without app data a toast is shown and no screen opens.
            ToastUtils.show(activity, R.string.str_no_promotion);
        }
    }

    /**
     * return has Promotions(Promotions data load success)
     *
     * @return has promotion or not
     */
    public static boolean hasPromotions() {
        // True only when a non-empty app list is stored.
        return PromotionData.getInstance().hasApps();
    }
}
