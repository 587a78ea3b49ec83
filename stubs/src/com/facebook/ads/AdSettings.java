/*
 * Plain stand-in for the ad SDK (no ads are served here, so no test device needs marking): its
 * settings.
 */
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceHash) {
    }
}
