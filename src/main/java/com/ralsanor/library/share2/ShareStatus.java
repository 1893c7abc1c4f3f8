/*
 * Stores and reads named boolean flags in one private SharedPreferences file; HAS_SHARE_KEY is one
 * such key.
 */
package com.ralsanor.library.share2;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareStatus
{
    public static final String HAS_SHARE_KEY = "has_share";
    private static final String PREFS_NAME = "jaltevioShare";

    /**
     * Returns defValue when the key has never been written.
     */
    public static boolean isShared(Context context,String key,boolean defValue)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    /**
     * commit writes synchronously, blocking the calling thread until the flag is stored; its
     * success result is ignored.
     */
    public static void putFlag(Context context,String key,boolean value)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }
}
