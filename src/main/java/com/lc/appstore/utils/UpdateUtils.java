/*
 * A lazily created singleton keeps updateShown for the life of the process, so checkAppUpdate
 * opens the details screen at most once even when called from several screens. Before
 * Constant.allData is loaded it returns without setting the flag, so a later call can still find
 * the update.
 */
package com.lc.appstore.utils;

import android.content.Context;
import android.content.Intent;

import com.lc.appstore.constants.Constant;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.model.DataManager;
import com.lc.appstore.ui.activity.AppDetailsActivity;
import com.lc.common_base.util.AppUtil;

/**
 * Looks for the app store itself in the cached catalogue; when it is listed at another version
 * than the installed one, opens its details, where Upgrade installs it. Once while the app runs.
 */
public class UpdateUtils {

    private static UpdateUtils instance;

    private boolean updateShown;

    private UpdateUtils() {}

    public static synchronized UpdateUtils getInstance() {
        if (instance == null) {
            instance = new UpdateUtils();
        }
        return instance;
    }

    public void checkAppUpdate(Context context) {
        if (updateShown || Constant.allData == null) {
            return;
        }
        String packageName = context.getPackageName();
        String installed = AppUtil.getApkVersionName(context, packageName);
        for (AppInfoModel item : DataManager.getAllListData(Constant.allData)) {
            // Versions are compared as text, so any difference, including an older catalogue
            // version, counts as an update.
            if (packageName.equals(item.getPackageName()) && !installed.equals(item.getVersion())) {
                updateShown = true;
                Intent intent = new Intent(context, AppDetailsActivity.class);
                intent.putExtra("app-info", item);
                // NEW_TASK lets this start from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
    }
}
