/*
 * Process-wide static state: the shared cached catalogue, a tab index and the tab categories.
 */
package com.lc.appstore.constants;

import com.lc.appstore.model.AllData;

public class Constant {

    public static final String testModeKey = "is-test-mode";

    /**
     * Stays null until a DataManager per-category getter caches the first catalogue it is given.
     */
    public static AllData allData = null;

    public static int tabIndex = -1;

    public enum TYPE {
        RECOMMEND, ENTERTAIN, NEWS, MUSIC, TOOLS, ALL
    }
}
