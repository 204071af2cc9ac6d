/*
 * Shared base class for the Robolectric tests. Before each test it resets the app's static state
 * and starts a catalogue server on a fixed port, and after each test it stops the server and
 * unregisters the home screens from EventBus. Most helpers lean on idleUntil, which alternates
 * main-looper time with real sleeps so that results from HTTP and download threads get posted
 * back. startHome, click and started then open screens the way a user would. The remaining helpers
 * read text, visibility and grid contents.
 */
package com.lc.appstore;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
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

    /**
     * Created fresh by startServer for each test. Subclasses use requestCount on it to check which
     * paths were fetched.
     */
    protected CatalogueServer server;

    /**
     * Every home screen opened in this test. Each must leave the static EventBus, or it would
     * still receive events posted in later tests.
     */
    private final List<AppMainActivity> homes = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // These Constant fields are static, so without this reset a catalogue cached by one test
        // would carry into the next test in the same JVM.
        Constant.allData = null;
        Constant.tabIndex = -1;
        // Clears UpdateUtils' private static instance by reflection, so nothing it held during an
        // earlier test remains.
        Field instance = UpdateUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = CatalogueServer.start();
    }

    /** Destroying the home screen would end the process (its onDestroy), so it only leaves EventBus. */
    @After
    public void stopServer() {
        server.stop();
        for (AppMainActivity home : homes) {
            EventBus.getDefault().unregister(home);
        }
    }

    /** Runs the main looper and its clock, waiting for background work, until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of 25 ms of looper time plus 25 ms of real sleep, about 5 s of
        // wall time. The real sleep gives worker threads time to post their results back.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // One final idle runs anything posted during the last round. The test then fails with
        // "timed out" if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The home screen as the launcher starts it, with the Recommended apps loaded. */
    protected AppMainActivity startHome() throws InterruptedException {
        AppMainActivity activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        homes.add(activity);
        // setup() returns before the catalogue arrives over HTTP, so this waits until the grid's
        // adapter holds at least one app.
        idleUntil(() -> !names(activity).isEmpty());
        return activity;
    }

    /**
     * Clicks as a user does, a frame after any earlier click: ButterKnife lets one click through a
     * frame, and the main looper here runs only when a test idles it.
     */
    protected static void click(View view) throws ReflectiveOperationException {
        // The flag is static and shared by every ButterKnife listener, so this one reset lets the
        // click through whichever view was clicked last.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // performClick returns true only when a click listener is set, so a view without one fails
        // the test here.
        assertTrue(view.performClick());
    }

    /** The next activity that the app started of this class, passing over others. */
    protected static Intent started(Class<?> cls) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Reading the recorded starts consumes them. Intents skipped over are lost, a second call
        // for the same class finds only a later start, and the result is null once the queue is
        // empty.
        for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
            if (intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The host's part: a package installed at versionName. */
    protected static void install(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        // Only the package name and version name are set. After this call, PackageManager lookups
        // for that name find the package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static RecyclerView grid(View root) {
        return root.findViewById(R.id.app_list_view);
    }

    /**
     * Returns an empty list, not an error, while the content view has no grid. Otherwise it
     * returns the adapter's data in order, including items that are not laid out yet.
     */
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
