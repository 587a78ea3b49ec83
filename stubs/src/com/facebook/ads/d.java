/*
 * Plain stand-in for the ad SDK (no ads are served here): its settings; a(hash) marks a test
 * device.
 */
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class d {
    static final Set<String> testDevices = new HashSet<>();

    public static void a(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
