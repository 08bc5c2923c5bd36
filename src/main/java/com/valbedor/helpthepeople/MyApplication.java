package com.valbedor.helpthepeople;

import android.app.Application;

/**
 * The application: it keeps the folder that downloads (the update APK) are written to.
 */
public class MyApplication extends Application {
    /**
     * Ends with a separator, so a file name can be appended directly.
     */
    public static String sdCardPath;

    @Override
    public void onCreate() {
        super.onCreate();
        sdCardPath = getExternalFilesDir(null).getAbsolutePath() + "/";
    }
}
