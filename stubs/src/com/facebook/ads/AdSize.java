/*
 * Plain stand-in for the ad SDK (no ads are served here): banner sizes.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
