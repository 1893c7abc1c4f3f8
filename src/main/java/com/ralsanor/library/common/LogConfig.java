/*
 * Loads logging switches once from the log.properties asset into a static Properties table, and
 * answers whether logs should be printed; getInstance creates the single instance, and isPrintLog
 * reads the table that the constructor filled.
 */
package com.ralsanor.library.common;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class LogConfig {

    static volatile LogConfig instance = null;

    private static Properties props;

    private LogConfig(Context context) {
        props = new Properties();
        InputStream in = null;
        try {
            in = context.getAssets().open("log.properties");
            props.load(in);
        } catch (IOException e) {
            Log.e("error", "" + e.getMessage());
        } finally {
            IoUtils.close(in);
        }
    }

    public static LogConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (LogConfig.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // loading the file; the context is used only on this first call.
                if (instance == null) {
                    instance = new LogConfig(context);
                }
            }
        }
        return instance;
    }

    public boolean isPrintLog() {
        // A missing asset or a failed load leaves the table empty, so the default "false" applies;
        // only the text true, in any letter case, turns printing on.
        return props == null ? false : "true".equalsIgnoreCase(props.getProperty("isPrintLog", "false"));
    }
}
