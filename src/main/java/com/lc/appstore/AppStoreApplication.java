/*
 * Prepares process-wide state in onCreate: FileDownloader gets the application context, and one
 * base URL is stored for every BasePresenter to share.
 */
package com.lc.appstore;

import android.app.Application;

import com.lc.common_base.base.BasePresenter;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Sets up what the screens use before any of them opens: the downloader and the catalogue's
 * base URL.
 */
public class AppStoreApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(this);
        // Must run before any presenter calls create, which builds its Retrofit from this URL.
        BasePresenter.setBaseUrl(getString(R.string.base_url));
    }
}
