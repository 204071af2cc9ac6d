/*
 * Opens an activity by class with no extras or flags, so context should normally be an activity.
 */
package com.lc.common_base.util;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    private IntentUtil() {}

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
