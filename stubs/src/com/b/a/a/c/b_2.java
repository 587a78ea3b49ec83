/*
 * Stand-in for the permission part of a helper library that no registry serves: checks and asks
 * for the storage permission, handing on to the support library.
 */
package com.b.a.a.c;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class b_2 {

    /** True when the storage permission is granted. */
    public static boolean a(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the storage permission unless it is granted; the answer reaches the activity. */
    public static void b(Activity activity) {
        if (!a(activity)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, a_2.a);
        }
    }
}
