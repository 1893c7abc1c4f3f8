/*
 * Backs a list of promoted apps from PromotionData, optionally headed by one row that holds a
 * paging strip of ads. When PromotionData reports ads, position 0 becomes that ad row and every
 * app moves down by one; otherwise rows map one to one onto the app list. getView inflates or
 * reuses a row and keeps an AdViewHolder or AppViewHolder in the view's tag. App rows are rebound
 * to their entity on each call, while the ad row is set up only when it is first inflated.
 */
package com.jaltevio.promotion.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevio.promotion.PromotionData;
import com.jaltevio.promotion.R;
import com.jaltevio.promotion.entity.HotAppEntity;
import com.jaltevio.promotion.net.ImageOptions;
import com.jaltevio.promotion.widget.ViewPagerIndicator;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HotAppAdapter extends BaseAdapter {

    /**
     * TYPE_AD is returned only for position 0, and only while PromotionData has ads.
     */
    private static int TYPE_AD = 0;
    private static int TYPE_APP = 1;
    Context context;
    private List<HotAppEntity> entities;

    public HotAppAdapter(Context ctx) {
        context = ctx;
        // The list is read once here; later changes in PromotionData are not seen, while
        // hasHotAds is checked on every call.
        entities = PromotionData.getInstance().getApps();
    }

    @Override
    public int getItemViewType(int position) {
        if (PromotionData.getInstance().hasAds()) {
            if (position == 0) {
                return TYPE_AD;
            } else {
                return TYPE_APP;
            }
        } else {
            return TYPE_APP;
        }
    }

    @Override
    public int getViewTypeCount() {
        if (PromotionData.getInstance().hasAds()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * For example, with ads and 5 apps this returns 6, the extra row being the ad pager. A null
     * list gives 0 even if ads exist.
     */
    @Override
    public int getCount() {
        if (entities == null) {
            return 0;
        } else {
            if (PromotionData.getInstance().hasAds()) {
                return entities.size() + 1;
            } else {
                return entities.size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        // Steps back past the ad row, so with ads position 3 returns the app at index 2. getView
        // calls this only for app rows, never for the ad row at position 0.
        if (PromotionData.getInstance().hasAds()) {
            return entities.get(position - 1);
        } else {
            return entities.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ad row's pager and indicator are built in the AdViewHolder constructor, so a reused
        // ad row is returned as it is, without rebinding.
        if (getItemViewType(position) == TYPE_AD) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_ad_viewpager, parent, false);
                AdViewHolder holder = new AdViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                AdViewHolder holder = (AdViewHolder) convertView.getTag();
            }
        } else {
            AppViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_app, parent, false);
                holder = new AppViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (AppViewHolder) convertView.getTag();
            }
            holder.bind((HotAppEntity) getItem(position));
        }
        return convertView;
    }

    /**
     * Holds the views of one app row. The adapter reference lets HotAppClickListener reach the
     * adapter's context.
     */
    class AppViewHolder {
        final HotAppAdapter adapter = HotAppAdapter.this;
        private ImageView icon;
        private TextView name;
        private TextView description;
        private Button button;

        public AppViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.img_hot_app_icon);
            name = (TextView) view.findViewById(R.id.tv_hot_app_name);
            description = (TextView) view.findViewById(R.id.tv_hot_app_description);
            button = (Button) view.findViewById(R.id.btn_hot_app_get_it);
        }

        public void bind(HotAppEntity entity) {
            ImageLoader.getInstance().displayImage(entity.getAppIcon(), icon, ImageOptions.createDisplayOptions(context, R.drawable.img_non_app, true));
            name.setText(entity.getDisplayName());
            description.setText(entity.getDescription());
            // A new listener on each bind keeps a recycled row's button tied to the entity it now
            // shows, not the one it was first bound to.
            button.setOnClickListener(new HotAppClickListener(this, entity));
        }
    }

    class AdViewHolder {
        private ViewPager viewPager;

        public AdViewHolder(View view) {
            viewPager = (ViewPager) view.findViewById(R.id.viewpager_hot_ad);
            viewPager.setAdapter(new HotAdAdapter(context));
            // The ad count sets both the starting page and the indicator size; with 3 ads the
            // pager starts at 1073741823 - 1 = 1073741822.
            int size = PromotionData.getInstance().getAds().size();
            // Start near the middle of the range so the pager can scroll both ways
            viewPager.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE % size);
            new ViewPagerIndicator(viewPager, (ViewGroup) view.findViewById(R.id.ll_indicator_container), size);
        }
    }
}
