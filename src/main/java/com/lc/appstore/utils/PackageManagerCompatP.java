/*
 * Streams an APK file into a new PackageInstaller session and commits it; the install then
 * continues in the system, which reports its result to the broadcast PendingIntent given to
 * commit. Only IOException is caught, so true means the session was committed, not that the app is
 * installed.
 */
package com.lc.appstore.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import com.lc.common_base.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs an APK through a PackageInstaller session, the way Android P and up install.
 * Returns false when the APK could not be handed to the session.
 */
public class PackageManagerCompatP {

    private static final String TAG = "PackageManagerCompatP";

    private PackageManagerCompatP() {}

    public static boolean install(Context context, String apkPath, PackageManager packageManager) {
        File apk = new File(apkPath);
        PackageInstaller installer = packageManager.getPackageInstaller();
        PackageInstaller.SessionParams params =
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // Announcing the size lets the installer check space up front; a file that does not exist
        // gives length 0.
        params.setSize(apk.length());
        try {
            int sessionId = installer.createSession(params);
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                // The inner try closes both streams before commit runs, and fsync before that
                // makes sure the written bytes reach disk.
                try (InputStream in = new FileInputStream(apk);
                     OutputStream out = session.openWrite(apk.getName(), 0, apk.length())) {
                    byte[] buffer = new byte[64 * 1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    session.fsync(out);
                }
                Intent intent = new Intent();
                // Using sessionId as the request code keeps each session's PendingIntent distinct.
                PendingIntent sender = PendingIntent.getBroadcast(context, sessionId, intent, 0);
                session.commit(sender.getIntentSender());
            }
        } catch (IOException e) {
            Logger.d(TAG, "install failed: " + e);
            return false;
        }
        return true;
    }
}
