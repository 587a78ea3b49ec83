/*
 * Plain stand-in for the ad SDK (no ads are served here): its start-up call.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    static boolean initialized;

    public static void initialize(Context context) {
        initialized = context != null;
    }
}
