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
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sdCardPath = getExternalFilesDir(null).getAbsolutePath() + "/";
    }
}
