/*
 * Every call opens the preferences file named after the package, in private mode, so all keys
 * share one file.
 */
package com.lc.common_base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's own SharedPreferences.
 */
public class SPUtils {

    private SPUtils() {}

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getIntValue(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static void setIntValue(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getIntValue already sees the value.
        preferences(context).edit().putInt(key, value).apply();
    }
}
