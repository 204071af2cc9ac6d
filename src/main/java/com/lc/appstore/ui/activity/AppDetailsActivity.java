/*
 * Shows one store app's details from the AppInfoModel passed in the launching intent, and drives
 * its download, install, open, upgrade and uninstall. The labels on the three state buttons act as
 * the screen's state machine: onViewClicked compares each label's text to string resources to
 * decide what to do. The FileDownloader task is built in initData, which also resets the buttons
 * from the installed state. Its listener feeds the progress bar and starts installing on
 * completion. A package broadcast receiver, registered in initView and unregistered in onDestroy,
 * ends the "installing" animation and calls initData again once the package is added or removed.
 */
package com.lc.appstore.ui.activity;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.appstore.R;
import com.lc.appstore.model.AppInfoModel;
import com.lc.appstore.utils.PackageManagerCompatP;
import com.lc.appstore.view.GlideRoundTransform;
import com.lc.appstore.view.MyAlertDialog;
import com.lc.common_base.base.BaseActivity;
import com.lc.common_base.log.Logger;
import com.lc.common_base.util.AppUtil;
import com.lc.common_base.util.Utils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class AppDetailsActivity extends BaseActivity {

    private static final String TAG = "AppDetailsActivity";
    @BindView(R.id.app_icon)
    ImageView appIcon;
    @BindView(R.id.app_name_tv)
    TextView appName;
    @BindView(R.id.app_state_one)
    TextView stateOne;
    @BindView(R.id.app_state_two)
    TextView stateTwo;
    @BindView(R.id.app_state_three)
    TextView stateThree;
    @BindView(R.id.app_state_content_tv)
    TextView downStateStr;
    @BindView(R.id.app_down_root)
    LinearLayout downRoot;
    @BindView(R.id.app_desc_tv)
    TextView descTv;
    @BindView(R.id.app_version_tv)
    TextView versionTv;
    @BindView(R.id.app_size_tv)
    TextView sizeTv;
    @BindView(R.id.app_support_mouse_img)
    ImageView mouseImg;
    @BindView(R.id.app_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.app_down_value)
    TextView progressBarTv;
    @BindView(R.id.app_support_mouse_root)
    LinearLayout mouseRoot;
    @BindView(R.id.app_develop_tv)
    TextView developTv;
    @BindView(R.id.app_desc_root)
    ScrollView descRoot;
    /**
     * Local path of the downloaded APK: the cache directory plus the last segment of the model's
     * path, set in initView before initData creates the task that writes to it.
     */
    private String downPathFileName = null;
    private AppInfoModel appInfoModel;
    private MyAlertDialog myAlertDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.app_details_view;
    }

    @Override
    protected void initView() {
        // The activity cannot work without this extra, because every later step reads
        // appInfoModel.
        appInfoModel = (AppInfoModel) getIntent().getSerializableExtra("app-info");
        Glide.with(mContext).load(appInfoModel.getIcon())
                .transform(new GlideRoundTransform(10, 0, true))
                .into(appIcon);
        appName.setText(appInfoModel.getName());
        descTv.setText(appInfoModel.getDescription());
        developTv.setText(appInfoModel.getDevelopers());
        versionTv.setText("Version: " + appInfoModel.getVersion());
        sizeTv.setText("Size: " + appInfoModel.getSize());
        // The mouse row shows only when the field is non-empty and contains "Y"; an empty or null
        // value and any other text both hide it.
        String mouse = appInfoModel.getMouse();
        if (TextUtils.isEmpty(mouse)) {
            mouseRoot.setVisibility(View.GONE);
            mouseImg.setVisibility(View.GONE);
        } else {
            if (mouse.contains("Y")) {
                mouseImg.setVisibility(View.VISIBLE);
                mouseRoot.setVisibility(View.VISIBLE);
            } else {
                mouseRoot.setVisibility(View.GONE);
                mouseImg.setVisibility(View.GONE);
            }
        }

        initReceiver();
        // Keeps the text after the last slash, so a path ending in "/dir/game.apk" gives
        // "game.apk". A path with no slash is used whole, because lastIndexOf returns -1 and
        // substring starts at 0.
        String name = appInfoModel.getPath().substring(appInfoModel.getPath().lastIndexOf("/") + 1);
        downPathFileName = Utils.getCacheDirectory(mContext) + "/" + name;
        Logger.d(TAG, "tom--->downPathFileName:" + downPathFileName);
        String deleteStr = getResources().getString(R.string.app_delete_str);
        // Built once and reused, so the uninstall button only shows it and never creates a second
        // dialog; only the positive button acts.
        myAlertDialog = new MyAlertDialog(this, appInfoModel.getName(), deleteStr, "YES", "CANCEL",
                new MyAlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(boolean isPositive) {
                        if (isPositive) {
                            uninstallApk(appInfoModel.getPackageName());
                        }
                    }
                });

    }

    /**
     * Dot count for the "installing" text. It cycles 1, 2, 3 and is left where it stopped, so the
     * next install may start mid-cycle.
     */
    private int counts = 1;

    @Override
    protected void initData() {
        descRoot.setVisibility(View.VISIBLE);
        downStateStr.setVisibility(View.GONE);
        downRoot.setVisibility(View.GONE);
        stateOne.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        progressBarTv.setText("0%");
        if (AppUtil.isAppInstalled(mContext, appInfoModel.getPackageName())) {
            String appVersion = AppUtil.getApkVersionName(mContext, appInfoModel.getPackageName());
            Logger.d(TAG, "tom--->appVersion:" + appVersion + ", appInfoModel.getVersion():" + appInfoModel.getVersion());
            // When the package is installed, the upgrade button shows only if the installed
            // version name differs from the store's version string, compared as exact text.
            if (appVersion.equals(appInfoModel.getVersion())) {
                stateTwo.setVisibility(View.GONE);
            } else {
                stateTwo.setVisibility(View.VISIBLE);
            }
            stateThree.setVisibility(View.VISIBLE);
            stateOne.setText(getResources().getString(R.string.app_state_open));
            stateTwo.setText(getResources().getString(R.string.app_state_upgrade));
            stateThree.setText(getResources().getString(R.string.app_state_uninstall));
        } else {
            stateOne.setText(getResources().getString(R.string.app_state_install));
            stateTwo.setVisibility(View.GONE);
            stateThree.setVisibility(View.GONE);
        }

        String url = Utils.encodeUrl(appInfoModel.getPath());

        Logger.d(TAG, "tom--->URL = " + url);
        // setCallbackProgressTimes limits how many progress callbacks the library delivers for
        // this task, which throttles UI updates.
        singleTask = FileDownloader.getImpl().create(url)
                .setPath(downPathFileName)
                .setCallbackProgressTimes(2000)
                .setListener(new FileDownloadListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Logger.d(TAG, "tom---->pending");
                        descRoot.setVisibility(View.GONE);
                        downStateStr.setText("Downloading\u2026");
                        downStateStr.setVisibility(View.VISIBLE);
                        downRoot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Converts bytes to a whole percentage, truncated: 512 of 2048 bytes gives
                        // 25.
                        int lens = (int) ((float) soFarBytes / totalBytes * 100);
                        if (progressBar != null) {
                            progressBar.setProgress(lens);
                            progressBarTv.setText(lens + "%");
                        }

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Logger.d(TAG, "tom---->completed path = " + task.getPath());
                        downStateStr.setVisibility(View.VISIBLE);
                        downRoot.setVisibility(View.GONE);
                        stateOne.setVisibility(View.GONE);
                        stateTwo.setVisibility(View.GONE);
                        progressBar.setProgress(100);
                        progressBarTv.setText("100%");
                        // 静默安装
                        doInstallAction();
                        PackageManager mPm = getApplicationContext().getPackageManager();
                        boolean installing;
                        // Utils.isHighVersion chooses between the PackageManagerCompatP installer
                        // and the reflective silentInstall; both report only whether the request
                        // was made.
                        if (Utils.isHighVersion()) {
                            installing = PackageManagerCompatP.install(getApplicationContext(), task.getPath(), getPackageManager());
                        } else {
                            installing = silentInstall(mPm, task.getPath());
                        }
                        if (!installing) {
                            // Stops the dot animation before initData resets the labels. The
                            // failure text is set after initData because initData hides
                            // downStateStr.
                            handler.removeCallbacks(runnable);
                            initData();
                            downStateStr.setText("Install failed");
                            downStateStr.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Logger.d(TAG, "tom---->paused");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Logger.d(TAG, "tom---->error:" + e.getMessage());
                        // Clears the library's stored task data and the partial file so the next
                        // attempt starts from zero, not from a broken resume.
                        FileDownloader.getImpl().clearAllTaskData();
                        Utils.delFilePath(downPathFileName);
                        initData();
                        downStateStr.setText("Download failed");
                        downStateStr.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });

        stateOne.requestFocus();
    }

    /**
     * Sets one frame of the animation and schedules the runnable to advance counts and call back
     * here in 500 ms. The loop repeats until the handler's callbacks are removed.
     */
    private void doInstallAction() {
        if (counts == 1) {
            downStateStr.setText("installing.");
        } else if (counts == 2) {
            downStateStr.setText("installing..");
        } else if (counts == 3) {
            downStateStr.setText("installing...");
        }
        handler.postDelayed(runnable, 500);
    }

    private Handler handler = new Handler();
    private Runnable runnable = () -> {
        // Wraps after 3, so the text goes ".", "..", "..." and back to ".".
        if (++counts > 3) counts = 1;
        doInstallAction();
    };

    private BaseDownloadTask singleTask;

    /**
     * The intent data is a "package:" URI, so containment of the package name is tested instead of
     * equality. On a match, initData reads the installed state again and relabels the buttons, and
     * the cached APK is deleted.
     */
    private BroadcastReceiver broadcastReceiver =new  BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName =  intent.getDataString();
            Logger.d(TAG, "tom---->packageName = " + packageName + ", appInfoModel.getPackageName() = "+appInfoModel.getPackageName());
            if(packageName.contains(appInfoModel.getPackageName())){
                handler.removeCallbacks(runnable);
                initData();
                Utils.delFilePath(downPathFileName);
            }
        }
    };

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package added and removed broadcasts carry a "package:" data URI, so the filter needs
        // this scheme or it will not match them.
        intentFilter.addDataScheme("package");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * One handler for all three buttons; each branch reads the button's current label to find the
     * state.
     */
    @OnClick({R.id.app_state_one, R.id.app_state_two, R.id.app_state_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_state_one:
                String str = stateOne.getText().toString();
                if (str.equals(getResources().getString(R.string.app_state_install))) {
                    // Starting the download turns the first button into Pause and shows Cancel on
                    // the second button.
                    singleTask.start();
                    stateOne.setText(getResources().getString(R.string.app_state_pause));
                    stateTwo.setText(getResources().getString(R.string.app_state_cancel));
                    stateTwo.setVisibility(View.VISIBLE);
                } else if (str.equals(getResources().getString(R.string.app_state_open))) {
                    AppUtil.openAPK(mContext, appInfoModel.getPackageName());
                } else if (str.equals(getResources().getString(R.string.app_state_pause))) {
                    singleTask.pause();
                    stateOne.setText(getResources().getString(R.string.app_state_continue));
                } else if (str.equals(getResources().getString(R.string.app_state_continue))) {
                    // reuse() readies the paused task to be started again, which is why it comes
                    // before start().
                    singleTask.reuse();
                    singleTask.start();
                    stateOne.setText(getResources().getString(R.string.app_state_pause));
                }
                break;
            case R.id.app_state_two:
                String twoStr = stateTwo.getText().toString();
                // Cancel pauses the task, wipes the library's task data and the partial file, then
                // rebuilds everything through initData.
                if (twoStr.equals(getResources().getString(R.string.app_state_cancel))) {
                    singleTask.pause();
                    FileDownloader.getImpl().clearAllTaskData();
                    Utils.delFilePath(downPathFileName);
                    initData();
                } else if (twoStr.equals(getResources().getString(R.string.app_state_upgrade))) {
                    // An upgrade downloads over the installed app, so uninstall is hidden while it
                    // runs.
                    singleTask.start();
                    stateOne.setText(getResources().getString(R.string.app_state_pause));
                    stateTwo.setText(getResources().getString(R.string.app_state_cancel));
                    stateThree.setVisibility(View.GONE);
                }
                break;
            case R.id.app_state_three:
                String threeStr = stateThree.getText().toString();
                if (threeStr.equals(getResources().getString(R.string.app_state_uninstall))) {
                    // The isShowing check stops a repeated click from showing the dialog twice.
                    if(myAlertDialog != null && !myAlertDialog.isShowing()){
                        myAlertDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Calls PackageManager's non-public installPackage(Uri, PackageInstallObserver, int, String)
     * by reflection. It returns false when the class or method cannot be found or the call throws,
     * and true only when the invocation returned, not when the install finished; the outcome
     * arrives through the package broadcast.
     */
    private boolean silentInstall(PackageManager packageManager, String apkPath) {
        Class pmClz = packageManager.getClass();
        try {
           Class  observerClz = Class.forName("android.app.PackageInstallObserver");
            Constructor observerConstructor = observerClz.getDeclaredConstructor();
            observerConstructor.setAccessible(true);
            Object installObserver = observerConstructor.newInstance();
            Method installPackageMethod = pmClz.getDeclaredMethod("installPackage", Uri.class,
                    observerClz, int.class,
                    String.class);
            installPackageMethod.setAccessible(true);
            // install flag 2: replace an existing installation
            installPackageMethod.invoke(packageManager, Uri.fromFile(new File(apkPath)), installObserver,
                    2,
                    null);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Passes the package to PackageInstaller with an IntentSender built from an empty intent. The
     * screen learns of success only from the package-removed broadcast.
     */
    private void uninstallApk(String packageName) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent sender = PendingIntent.getActivity(mContext, 0, intent, 0);
        PackageInstaller mPackageInstaller = mContext.getPackageManager().getPackageInstaller();
        mPackageInstaller.uninstall(packageName, sender.getIntentSender());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The try keeps teardown from crashing, since unregisterReceiver throws when the receiver
        // is not registered. Removing all handler callbacks ends any running dot animation, and
        // pausing stops the download from continuing after the screen is gone.
        try {
            Logger.d(TAG, "tom---->onDestroy");
            handler.removeCallbacksAndMessages(null);
            unregisterReceiver(broadcastReceiver);
            if (singleTask != null) {
                singleTask.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
