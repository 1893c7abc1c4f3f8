/*
 * Opens AboutActivity from any activity with an explicit intent built on the application context.
 */
package com.jaltevio.promotion;

import android.app.Activity;
import android.content.Intent;

public class AboutHelper {
    public static void openAbout(Activity activity) {
        Intent intent = new Intent(activity.getApplicationContext(), AboutActivity.class);

        activity.startActivity(intent);
    }
}
