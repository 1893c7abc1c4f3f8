/*
 * Runs once per process before any activity, so the context stored in AppData is ready for the
 * adapters. The log setting is read once and drives both the logger level and the flag given to
 * enablePush. The three getters return XML resource ids of the tracker configurations.
 */
package com.jaltevio.text.photo;

import com.jaltevio.text.photo.data.AppData;
import com.ralsanor.library.common.LogConfig;
import com.ralsanor.library.common.application.BaseApplication;
import com.ralsanor.library.common.logging.Logger;
import com.ralsanor.library.push.PushSetup;

/**
 * The app's Application: hands the context to AppData, sets the log level from log.properties
 * and sets push up.
 */
public class TextPhotoApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so holding it in a static does not
        // keep an activity alive.
        AppData.context = getApplicationContext();
        boolean printLog = LogConfig.getInstance(this).isPrintLog();
        Logger.setLevel(printLog ? Logger.LogLevel.DEBUG : Logger.LogLevel.PUBLISH);
        // Push is initialised with the launcher icon before it is enabled.
        PushSetup.initPush(this, R.drawable.ic_launcher);
        PushSetup.enablePush(this, printLog);
    }

    @Override
    public int getAppTrackerId() {
        return R.xml.app_tracker;
    }

    @Override
    public int getGlobalTrackerId() {
        return R.xml.global_tracker;
    }

    @Override
    public int getEcommerceTrackerId() {
        return R.xml.ecommerce_tracker;
    }
}
