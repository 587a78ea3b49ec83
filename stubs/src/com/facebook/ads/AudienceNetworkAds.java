/*
 * Plain stand-in for the ad SDK (no ads are served here, so there is nothing to start): its
 * start-up call.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
