/*
 * Focus zoom helper: with scale 1.1 a focused view grows 10% on both axes, and losing focus resets
 * it to 1.
 */
package com.lc.common_base.util;

import android.view.View;

public class DisplayUtil {

    private DisplayUtil() {}

    /**
     * Scales the view up by scale while it is focused, back to its size otherwise.
     */
    public static void setScale(View view, boolean focused, float scale) {
        float value = focused ? scale : 1.0f;
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
