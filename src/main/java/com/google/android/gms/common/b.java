/*
 * Exposes one shared instance, returned by a(), whose methods forward their arguments to static
 * methods of e, often moving the int argument first; only a(Context) adds logic of its own.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class b {
    public static final String b = "com.google.android.gms";
    public static final int a = e.b;
    /**
     * Created once when the class loads; the package-private constructor keeps code outside the
     * package from making more.
     */
    private static final b c = new b();

    b() {
    }

    public static b a() {
        return c;
    }

    public int a(Context context) {
        int result = e.a(context);
        // The code from e.a is checked by e.b with the same context; e.g. if e.a gives 2 and
        // e.b(context, 2) is true the caller gets 18, otherwise 2.
        return e.b(context, result) ? 18 : result;
    }

    public Dialog a(Activity activity, int i, int i2) {
        return e.a(i, activity, i2);
    }

    public Dialog a(Activity activity, int i, int i2, DialogInterface.OnCancelListener onCancelListener) {
        return e.a(i, activity, i2, onCancelListener);
    }

    public PendingIntent a(Context context, int i, int i2) {
        return e.a(i, context, i2);
    }

    public void a(Context context, int i) {
        e.a(i, context);
    }

    public final boolean a(int i) {
        return e.c(i);
    }

    public Intent b(int i) {
        return e.b(i);
    }

    /**
     * Declares the checked exceptions d and c, which the e.b(Context) call is allowed to throw.
     */
    public void b(Context context) throws d, c {
        e.b(context);
    }

    public boolean b(Activity activity, int i, int i2) {
        return e.b(i, activity, i2);
    }

    public boolean b(Activity activity, int i, int i2, DialogInterface.OnCancelListener onCancelListener) {
        return e.b(i, activity, i2, onCancelListener);
    }

    public boolean b(Context context, int i) {
        return e.b(context, i);
    }

    public final String c(int i) {
        return e.a(i);
    }

    public void c(Context context) {
        e.c(context);
    }

    public String d(Context context) {
        return e.d(context);
    }
}
