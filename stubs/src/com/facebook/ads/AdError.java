/*
 * Plain stand-in for the ad SDK (no ads are served here): why an ad failed to load.
 */
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
