/*
 * Forwards debug messages to android.util.Log under the given tag.
 */
package com.lc.common_base.log;

import android.util.Log;

public class Logger {

    private Logger() {}

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
