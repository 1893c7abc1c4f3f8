// Stand-in for Play services' availability checks (GooglePlayServicesUtil): answers from the device
// whether the Play services package is installed or being installed, and gives the error string,
// dialog, notification and resolution intent that go with an answer.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

final class e {
    /** The Play services version this code is built against. */
    static final int b = 8487000;

    private static final String PACKAGE = com.google.android.gms.common.b.b;
    private static final int SUCCESS = 0;
    private static final int SERVICE_MISSING = 1;
    private static final int SERVICE_UPDATING = 18;
    private static final int NOTIFICATION_ID = 1;

    private e() {
    }

    /** SUCCESS where the Play services package is installed, SERVICE_MISSING otherwise. */
    static int a(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    /** Whether the code may come from Play services being installed or updated right now. */
    static boolean b(Context context, int code) {
        if (code == SERVICE_UPDATING) {
            return true;
        }
        if (code != SERVICE_MISSING || Build.VERSION.SDK_INT < 21) {
            return false;
        }
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (PACKAGE.equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }

    static String a(int code) {
        switch (code) {
            case SUCCESS:
                return "SUCCESS";
            case SERVICE_MISSING:
                return "SERVICE_MISSING";
            case SERVICE_UPDATING:
                return "SERVICE_UPDATING";
            default:
                return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }

    /** The intent that repairs the code: Play services' store page where it is missing, else null. */
    static Intent b(int code) {
        return code == SERVICE_MISSING
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)) : null;
    }

    /** Whether the user can repair the code. */
    static boolean c(int code) {
        return b(code) != null;
    }

    /** Throws d where the user can make Play services usable, c where not. */
    static void b(Context context) throws d, c {
        int code = a(context);
        if (b(context, code)) {
            code = SERVICE_UPDATING;
        }
        if (code == SUCCESS) {
            return;
        }
        if (c(code)) {
            throw new d(a(code));
        }
        throw new c(a(code));
    }

    static Dialog a(int code, Activity activity, int requestCode) {
        return a(code, activity, requestCode, null);
    }

    /** No dialog for SUCCESS; else the error, with a button that starts the repair where there is one. */
    static Dialog a(int code, final Activity activity, final int requestCode,
            DialogInterface.OnCancelListener listener) {
        if (code == SUCCESS) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Google Play services")
                .setMessage(a(code)).setOnCancelListener(listener);
        final Intent intent = b(code);
        if (intent != null) {
            builder.setPositiveButton("Install", (dialog, which) -> activity.startActivityForResult(intent, requestCode));
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        return builder.create();
    }

    static boolean b(int code, Activity activity, int requestCode) {
        return b(code, activity, requestCode, null);
    }

    /** Shows the code's dialog; false where there is none. */
    static boolean b(int code, Activity activity, int requestCode, DialogInterface.OnCancelListener listener) {
        Dialog dialog = a(code, activity, requestCode, listener);
        if (dialog == null) {
            return false;
        }
        dialog.show();
        return true;
    }

    static PendingIntent a(int code, Context context, int requestCode) {
        Intent intent = b(code);
        return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent,
                Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    /** Posts a notification of the error, which starts the repair where there is one. */
    static void a(int code, Context context) {
        if (code == SUCCESS) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context).setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services").setContentText(a(code))
                .setContentIntent(a(code, context, 0)).setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(PACKAGE, "Google Play services",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(PACKAGE);
        }
        manager.notify(PACKAGE, NOTIFICATION_ID, builder.getNotification());
    }

    /** Takes back the notification of a(int, Context). */
    static void c(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(PACKAGE, NOTIFICATION_ID);
    }

    /** The open source license notices that the installed Play services package carries, or null. */
    static String d(Context context) {
        try {
            InputStream in = context.getContentResolver()
                    .openInputStream(Uri.parse("android.resource://" + PACKAGE + "/raw/oss_notice"));
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            String notices = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
            return notices;
        } catch (IOException e) {
            return null;
        }
    }
}
