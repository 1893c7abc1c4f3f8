package com.jaltevio.promotion.widget;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltevio.promotion.R;

/**
 * One dot per page of an endless pager, added to the given container; the dot of the current
 * page (position modulo size) is shown selected.
 */
public class ViewPagerIndicator extends ViewPager.SimpleOnPageChangeListener {

    private final ViewGroup container;
    private final int size;

    public ViewPagerIndicator(ViewPager viewPager, ViewGroup container, int size) {
        this.container = container;
        this.size = size;
        container.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(container.getContext());
            dot.setImageResource(R.drawable.promotion_indicator_dot);
            dot.setPadding(4, 4, 4, 4);
            container.addView(dot);
        }
        onPageSelected(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < size; i++) {
            container.getChildAt(i).setSelected(i == position % size);
        }
    }
}
