package com.ralsanor.library.common.application;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.ralsanor.library.common.PhoneUtils;

import java.util.HashMap;

/**
 * Base class for the app's Application; subclasses supply the three tracker ids that getTracker
 * maps to each TrackerId.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Creates the app tracker at startup so it is cached before any later call asks for it.
        getTracker(TrackerId.APP_TRACKER);
        PhoneUtils.init(getApplicationContext());
    }

    public abstract int getAppTrackerId();
    public abstract int getGlobalTrackerId();
    public abstract int getEcommerceTrackerId();

    public static enum TrackerId {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }

    /**
     * A map containing all trackers associated with this app.
     */
    HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

	/**
	 * 返回Tracker对应的标识的Tracker
	 * @param trackerId the TrackerID that refers to its config.
	 * @return a tracker for the given ID in our variable trackers.
	 */
	synchronized Tracker getTracker(TrackerId trackerId) {
		/*
		 * A singleton factory method that returns the correct Tracker identified by its name.  Trackers are lazily created
		 * once and cached in the application object for future calls.
		 */
		if (!trackers.containsKey(trackerId)) {
			// Runs only on the first request for each TrackerId; later calls return the cached
			// instance from the map.
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			analytics.getLogger().setLogLevel(0);
            Tracker newTracker;

            // Construct the Tracker object and associate it with the given ID.
            if (trackerId == TrackerId.APP_TRACKER) {
                newTracker = analytics.newTracker(getAppTrackerId());
            } else if (trackerId == TrackerId.GLOBAL_TRACKER) {
                newTracker = analytics.newTracker(getGlobalTrackerId());
            } else {
            	newTracker = analytics.newTracker(getEcommerceTrackerId());
            }
            newTracker.e(true);
            trackers.put(trackerId, newTracker);
        }

        // Access goes through this synchronized method, so concurrent first calls cannot create
        // two trackers for one id.
        return trackers.get(trackerId);

	}

}
