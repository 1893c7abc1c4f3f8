/*
 * Supplies ImageView pages to a ViewPager from the ad list fetched once from PromotionData when
 * the adapter is built. Each page is made on demand in instantiateItem, its icon loaded
 * asynchronously by the image loader, and removed again in destroyItem, so only the pages the
 * pager keeps alive exist as views.
 */
package com.jaltevio.promotion.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltevio.promotion.PromotionData;
import com.jaltevio.promotion.R;
import com.jaltevio.promotion.entity.HotAdEntity;
import com.jaltevio.promotion.net.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Endless pager of hot ads: page n shows ad n modulo the number of ads, as its icon; a tap opens
 * the ad.
 */
public class HotAdAdapter extends PagerAdapter {

    Context context;
    private List<HotAdEntity> entities;

    public HotAdAdapter(Context ctx) {
        context = ctx;
        entities = PromotionData.getInstance().getAds();
    }

    @Override
    public int getCount() {
        // The count is effectively unbounded so the user can keep swiping; the real ad is picked
        // by the modulo in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is enough to match
        // them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Needs at least one ad, since the modulo divides by the list size; with 3 ads, position 7
        // shows ad 7 % 3 = 1.
        HotAdEntity entity = entities.get(position % entities.size());
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(entity.getAdIcon(), view, ImageOptions.createDisplayOptions(context, R.drawable.img_non_app, true));
        view.setOnClickListener(new HotAdClickListener(this, entity));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
