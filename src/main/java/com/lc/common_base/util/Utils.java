/*
 * Static helpers that cannot be instantiated, each a one-call wrapper over Build, Context, Uri,
 * File or the default EventBus.
 */
package com.lc.common_base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class Utils {

    private Utils() {}

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    /**
     * Encodes what a URL may not hold as it is (spaces, non-ASCII), keeping its structure.
     */
    public static String encodeUrl(String url) {
        return Uri.encode(url, ":/?&=#%@+;,");
    }

    public static boolean delFilePath(String path) {
        // False when nothing was removed, for example when the path does not exist or names a
        // folder that is not empty.
        return new File(path).delete();
    }

    /**
     * Android P and up install through PackageInstaller sessions.
     */
    public static boolean isHighVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static void sendEventBusObject(Object event) {
        EventBus.getDefault().post(event);
    }
}
