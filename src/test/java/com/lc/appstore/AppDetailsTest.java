/*
 * Robolectric tests of the details screen for Video Hub, the first item on the home grid. They
 * cover the buttons shown for each install state, a download that ends in a committed
 * PackageInstaller session, uninstall through a confirmation dialog, pause, continue and cancel,
 * and a download that gets a 404. Robolectric records started activities instead of launching
 * them, so openFromHome clicks the grid item and then builds the details screen from the recorded
 * intent. The test plays the package manager's part itself: it adds or removes the package in the
 * shadow PackageManager and then sends the matching package broadcast.
 */
package com.lc.appstore;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.ui.activity.AppDetailsActivity;
import com.lc.appstore.ui.activity.AppMainActivity;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppDetailsTest extends AppTestBase {

    /**
     * The host's part: free storage, and FileDownloader's service connected when the app binds it.
     * Its callbacks come at once, as they do on a main thread that runs in real time.
     */
    private static IBinder downloadService;

    @Before
    public void connectDownloadService() {
        FileDownloader.disableAvoidDropFrame();
        // Reports the cache folder as 1000 blocks, all free and available, so the free-space
        // condition for a download is met.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getCacheDir(), 1000, 1000, 1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        // The binder is built once and reused through the static field. It is handed to the shadow
        // application again before every test, because each test gets a fresh Application whose
        // bindService registrations start empty.
        if (downloadService == null) {
            downloadService = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                    .create().get().onBind(intent);
        }
        // From here on, a bindService call for the download service's component gets this binder,
        // so FileDownloader connects within the test process.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                intent.getComponent(), downloadService);
    }

    /** Clicks the grid item at position on the home screen and opens the details it asks for. */
    private AppDetailsActivity openFromHome(int position) throws Exception {
        AppMainActivity home = startHome();
        RecyclerView grid = grid(home.findViewById(R.id.home_content_view));
        // Waits until the grid holds more than position children, because getChildAt returns null
        // while the grid is still filling.
        idleUntil(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        // The click only records an intent. Building the activity from that intent gives the
        // details screen the same extras the app passed.
        return Robolectric.buildActivity(AppDetailsActivity.class, started(AppDetailsActivity.class)).setup().get();
    }

    private static void broadcast(String action, String packageName) {
        // The "package:" data URI has the same form the system uses for package broadcasts, so
        // receivers that filter on that scheme get this broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
    }

    @Test
    public void detailsShowTheAppAndItsInstallState() throws Exception {
        AppDetailsActivity details = openFromHome(0);
        assertEquals("Video Hub", text(details, R.id.app_name_tv));
        assertEquals("Movies and series on demand.", text(details, R.id.app_desc_tv));
        assertEquals("Demo Media", text(details, R.id.app_develop_tv));
        assertEquals("Version: 2.0", text(details, R.id.app_version_tv));
        assertEquals("Size: 1 KB", text(details, R.id.app_size_tv));
        assertFalse(shown(details, R.id.app_support_mouse_root));
        assertEquals("Install", text(details, R.id.app_state_one));
        assertFalse(shown(details, R.id.app_state_two));
        assertFalse(shown(details, R.id.app_state_three));

        // An older installed version (1.0 against the listed 2.0) is what brings up Upgrade. In
        // the install test, the installed 2.0 matches the listed version, and the second button
        // stays hidden.
        install("com.demo.videohub", "1.0");
        details = openFromHome(0);
        assertEquals("Open", text(details, R.id.app_state_one));
        assertTrue(shown(details, R.id.app_state_two));
        assertEquals("Upgrade", text(details, R.id.app_state_two));
        assertEquals("Uninstall", text(details, R.id.app_state_three));
    }

    @Test
    public void installDownloadsCommitsASessionAndShowsOpenOnceAdded() throws Exception {
        AppDetailsActivity details = openFromHome(0);
        // The download is saved in the cache folder under the app's display name, with the space
        // kept.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Video Hub.apk");

        click(details.findViewById(R.id.app_state_one));
        assertEquals("Pause", text(details, R.id.app_state_one));
        assertEquals("Cancel", text(details, R.id.app_state_two));
        PackageInstaller installer = RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller();
        // A session appears only after the file has fully arrived, so this wait also covers the
        // transfer. The progress text and the byte count are then compared with the APK under
        // stubs.
        idleUntil(() -> !installer.getAllSessions().isEmpty());

        assertEquals("100%", text(details, R.id.app_down_value));
        assertEquals(new File("stubs/App_Store/apk/Video Hub.apk").length(), apk.length());
        int session = installer.getAllSessions().get(0).getSessionId();
        shadowOf(installer).setSessionSucceeds(session); // the host installs what was committed
        // The test installs 2.0 and sends PACKAGE_ADDED itself. After that, the first button reads
        // Open, the second is hidden and the downloaded APK has been deleted.
        install("com.demo.videohub", "2.0");
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.demo.videohub");
        idleUntil(() -> text(details, R.id.app_state_one).equals("Open"));

        assertFalse(shown(details, R.id.app_state_two));
        assertEquals("Uninstall", text(details, R.id.app_state_three));
        assertFalse(apk.exists());
    }

    @Test
    public void uninstallAsksAndYesUninstalls() throws Exception {
        install("com.demo.videohub", "2.0");
        AppDetailsActivity details = openFromHome(0);

        click(details.findViewById(R.id.app_state_three));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PackageInstaller installer = RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller();
        // Pressing Yes leads to an uninstall request, which the shadow installer records as a
        // status receiver for the package. The test then removes the package and sends
        // PACKAGE_REMOVED, and the first button returns to Install.
        idleUntil(() -> shadowOf(installer).getLastUninstalledStatusReceiver("com.demo.videohub") != null);

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.demo.videohub");
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.demo.videohub");
        idleUntil(() -> text(details, R.id.app_state_one).equals("Install"));
    }

    @Test
    public void pauseContinueAndCancelBringBackInstall() throws Exception {
        AppDetailsActivity details = openFromHome(0);
        View one = details.findViewById(R.id.app_state_one);

        // The first button cycles Install, then Pause, then Continue, then Pause again. Cancel on
        // the second button then discards the partial download: Install is back and no APK is left
        // in the cache.
        click(one);
        click(one);
        assertEquals("Continue", text(details, R.id.app_state_one));
        click(one);
        assertEquals("Pause", text(details, R.id.app_state_one));
        click(details.findViewById(R.id.app_state_two));

        assertEquals("Install", text(details, R.id.app_state_one));
        assertFalse(shown(details, R.id.app_state_two));
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "Video Hub.apk").exists());
    }

    @Test
    public void aPathTheServerLacksEndsInErrorWithNoFile() throws Exception {
        // ModelName lists robolectric, the value Build.MODEL has under Robolectric, so this entry
        // counts as one for this device.
        AppInfoModel missing = new Gson().fromJson("{\"Name\":\"Gone\",\"PackageName\":\"com.demo.gone\",\"Version\":\"1\","
                + "\"Path\":\"http://127.0.0.1:18765/App_Store/apk/gone.apk\",\"ModelName\":[\"robolectric\"]}", AppInfoModel.class);
        // The screen is started directly with the "app-info" extra because this app is not in the
        // served catalogue.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class).putExtra("app-info", missing);
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();

        click(details.findViewById(R.id.app_state_one));
        idleUntil(() -> server.requestCount("/App_Store/apk/gone.apk") > 0);
        String url = missing.getPath();
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.apk").getPath();
        // getStatus is called with the same URL and cache path the download used, and polled until
        // the status is zero or less.
        idleUntil(() -> FileDownloader.getImpl().getStatus(url, path) <= 0);

        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.apk").exists());
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
    }
}
