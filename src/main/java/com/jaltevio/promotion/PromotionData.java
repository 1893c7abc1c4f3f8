/*
 * Process-wide holder for the loaded ad and application lists. The list handlers fill it, and
 * PromotionHelper reads it to decide whether promotions exist.
 */
package com.jaltevio.promotion;

import com.jaltevio.promotion.entity.HotAdEntity;
import com.jaltevio.promotion.entity.HotAppEntity;

import java.util.ArrayList;
import java.util.List;

public class PromotionData {
    private List<HotAdEntity> ads;
    private List<HotAppEntity> apps;

    private PromotionData() {

    }

    public static PromotionData getInstance() {
        return InstanceHolder.instance;
    }

    public List<HotAdEntity> getAds() {
        // The getters create an empty list on demand so callers never get null, but hasAds and
        // hasApps still report false for that empty list.
        if (ads == null) {
            ads = new ArrayList<HotAdEntity>();
        }
        return ads;
    }

    public List<HotAppEntity> getApps() {
        if (apps == null) {
            apps = new ArrayList<HotAppEntity>();
        }
        return apps;
    }

    public void setApps(List<HotAppEntity> apps) {
        this.apps = apps;
    }

    public void setAds(List<HotAdEntity> ads) {
        this.ads = ads;
    }

    public boolean hasAds() {
        return ads != null && ads.size() != 0;
    }

    public boolean hasApps() {
        return apps != null && apps.size() != 0;
    }

    public void clear() {
        ads = null;
        apps = null;
    }

    /**
     * Initialized on the first getInstance call; the JVM's class initialization creates the
     * instance once.
     */
    private static class InstanceHolder {
        public static PromotionData instance = new PromotionData();
    }
}
