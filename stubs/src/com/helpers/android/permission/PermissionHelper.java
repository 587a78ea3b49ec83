/*
 * Stand-in for the permission part of a helper library that no registry serves: checks and asks
 * for the storage permission, handing on to the support library.
 */
package com.helpers.android.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper {

    /** True when the storage permission is granted. */
    public static boolean isStorageGranted(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the storage permission unless it is granted; the answer reaches the activity. */
    public static void requestStoragePermission(Activity activity) {
        if (!isStorageGranted(activity)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionCode.STORAGE);
        }
    }
}
