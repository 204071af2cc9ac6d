package com.lc.appstore;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.appstore.constants.Constant;
import com.lc.appstore.host.CatalogueServer;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.ui.activity.AppMainActivity;
import com.lc.appstore.utils.UpdateUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the catalogue stand-in for each test and clears what the app keeps for its whole run
 * (the cached catalogue, the focused tab, the update check), as a new start of the app would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected CatalogueServer server;

    private AppMainActivity home;

    @Before
    public void startServer() throws Exception {
        Constant.allData = null;
        Constant.tabIndex = -1;
        Field instance = UpdateUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = CatalogueServer.start();
    }

    /** Destroying the home screen would end the process (its onDestroy), so it only leaves EventBus. */
    @After
    public void stopServer() {
        server.stop();
        if (home != null) {
            EventBus.getDefault().unregister(home);
        }
    }

    /** Runs the main looper, waiting for background work, until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The home screen as the launcher starts it, with the Recommended apps loaded. */
    protected AppMainActivity startHome() throws InterruptedException {
        AppMainActivity activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        home = activity;
        idleUntil(() -> !names(activity).isEmpty());
        return activity;
    }

    protected static RecyclerView grid(View root) {
        return root.findViewById(R.id.app_list_view);
    }

    protected static List<String> names(AppMainActivity activity) {
        RecyclerView grid = grid(activity.findViewById(R.id.home_content_view));
        List<String> names = new ArrayList<>();
        if (grid != null) {
            for (Object app : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
                names.add(((AppInfoModel) app).getName());
            }
        }
        return names;
    }
}
