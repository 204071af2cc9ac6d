/*
 * Reads the smallest screen width in dp from the current configuration and logs it before
 * returning; the value does not change with rotation.
 */
package com.lc.common_base.util;

import android.content.Context;

import com.lc.common_base.log.Logger;

public class DensityUtil {

    private DensityUtil() {}

    public static int getSmallestWidthDP(Context context) {
        int dp = context.getResources().getConfiguration().smallestScreenWidthDp;
        Logger.d("DensityUtil", "smallestWidthDP = " + dp);
        return dp;
    }
}
