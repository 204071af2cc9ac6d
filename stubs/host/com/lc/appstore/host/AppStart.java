/*
 * The host's part of starting the app, with Robolectric as the Android host: starts the catalogue
 * stand-in, builds the Application and AppMainActivity through their lifecycle, lets the catalogue
 * arrive and prints what the home screen shows. Run it with: mvn -q test -Dtest=AppStart
 */
package com.lc.appstore.host;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.appstore.R;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.ui.activity.AppMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        CatalogueServer server = CatalogueServer.start();
        try {
            AppMainActivity activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = activity.findViewById(R.id.app_list_view);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
            for (int i = 0; i < 100 && adapter.getItemCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("Device model: " + android.os.Build.MODEL);
            System.out.println("Menu:");
            ViewGroup menu = (ViewGroup) activity.findViewById(R.id.menu_item_search).getParent();
            for (int i = 0; i < menu.getChildCount(); i++) {
                View item = menu.getChildAt(i);
                String label = ((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString();
                System.out.println("  " + label + (item.isFocused() ? "  <- focused" : ""));
            }
            System.out.println("Apps in the grid:");
            for (Object app : adapter.getData()) {
                System.out.println("  " + ((AppInfoModel) app).getName());
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                AppInfoModel app = (AppInfoModel) next.getSerializableExtra("app-info");
                System.out.println("Opened by the update check: " + next.getComponent().getShortClassName()
                        + " for " + app.getName() + " " + app.getVersion());
            }
        } finally {
            server.stop();
        }
    }
}
