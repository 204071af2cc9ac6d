/*
 * Answers questions about installed packages through the PackageManager: a lookup that throws
 * NameNotFoundException means not installed, and launching uses the package's launcher intent.
 */
package com.lc.common_base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppUtil {

    private AppUtil() {}

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask only for basic info; the call serves purely as an existence test.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The installed package's versionName, or "" when it is not installed.
     */
    public static String getApkVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void openAPK(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package without a launcher activity yields null, and then nothing happens.
        if (intent != null) {
            // Needed when context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
