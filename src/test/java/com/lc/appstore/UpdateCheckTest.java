package com.lc.appstore;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.ui.activity.AppDetailsActivity;
import com.lc.appstore.ui.activity.AppMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UpdateCheckTest extends AppTestBase {

    @Test
    public void aNewerListedVersionOpensItsDetailsOnce() throws Exception {
        AppMainActivity home = startHome();

        Intent intent = started(AppDetailsActivity.class);
        AppInfoModel app = (AppInfoModel) intent.getSerializableExtra("app-info");
        assertEquals("com.lc.appstore", app.getPackageName());
        assertEquals("1.3", app.getVersion());

        home.findViewById(R.id.menu_item_entertain).requestFocus();
        home.findViewById(R.id.menu_item_recommend).requestFocus();
        idleUntil(() -> names(home).size() == 2);
        assertNull(started(AppDetailsActivity.class));
    }

    @Test
    public void theSameVersionOpensNothing() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.lc.appstore";
        info.versionName = "1.3";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        startHome();

        assertNull(started(AppDetailsActivity.class));
    }
}
