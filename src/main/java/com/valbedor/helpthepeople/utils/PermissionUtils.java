/*
 * Checks whether the app, asked through the application instance, holds a set of permissions, and
 * whether every result of a permission request was a grant.
 */
package com.valbedor.helpthepeople.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.valbedor.helpthepeople.MyApplication;

public class PermissionUtils {

    /**
     * Whether the app holds every one of the permissions.
     */
    public static boolean hasPermissions(String[] permissions) {
        // Stops at the first missing permission; an empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAllPermissionGranted(int[] grantResults) {
        // An empty array gives true here as well.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
