package com.ralsanor.library.share2;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareStatus
{
    public static final String HAS_SHARE_KEY = "has_share";
    private static final String PREFS_NAME = "jaltevioShare";

    public static boolean isShared(Context context,String key,boolean defValue)
    {
        // Both methods use the same private preferences file.
        SharedPreferences prfs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean ret = prfs.getBoolean(key, defValue);
        return ret;
    }

    public static void putFlag(Context context,String key,boolean value)
    {
        SharedPreferences prfs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prfs.edit();
        edit.putBoolean(key, value);
        // commit writes synchronously on the calling thread; its success result is ignored.
        edit.commit();
    }
}
