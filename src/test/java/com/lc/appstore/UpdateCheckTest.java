/*
 * Tests the update check that opening home runs for com.lc.appstore. Without an install by the
 * test, the catalogue's version 1.3 opens its details screen, and does so only once even when
 * Recommended is shown again. With 1.3 installed, nothing opens.
 */
package com.lc.appstore;

import android.content.Intent;

import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.ui.activity.AppDetailsActivity;
import com.lc.appstore.ui.activity.AppMainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class UpdateCheckTest extends AppTestBase {

    @Test
    public void aNewerListedVersionOpensItsDetailsOnce() throws Exception {
        AppMainActivity home = startHome();

        Intent intent = started(AppDetailsActivity.class);
        AppInfoModel app = (AppInfoModel) intent.getSerializableExtra("app-info");
        assertEquals("com.lc.appstore", app.getPackageName());
        assertEquals("1.3", app.getVersion());

        // Leaving Recommended and returning reloads its list, and the started() call after that
        // returns null, so the details screen was started only once.
        home.findViewById(R.id.menu_item_entertain).requestFocus();
        home.findViewById(R.id.menu_item_recommend).requestFocus();
        idleUntil(() -> names(home).size() == 2);
        assertNull(started(AppDetailsActivity.class));
    }

    @Test
    public void theSameVersionOpensNothing() throws Exception {
        install("com.lc.appstore", "1.3");

        startHome();

        assertNull(started(AppDetailsActivity.class));
    }
}
