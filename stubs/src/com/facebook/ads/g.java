/*
 * Plain stand-in for the ad SDK (no ads are served here): its start-up call.
 */
package com.facebook.ads;

import android.content.Context;

public class g {
    static boolean initialized;

    public static void a(Context context) {
        initialized = context != null;
    }
}
