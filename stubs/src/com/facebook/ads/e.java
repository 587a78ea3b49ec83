/*
 * Plain stand-in for the ad SDK (no ads are served here): banner sizes; c is the 50dp banner.
 */
package com.facebook.ads;

public class e {
    public static final e c = new e(-1, 50);

    final int width;
    final int height;

    private e(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
