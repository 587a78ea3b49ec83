/*
 * Plain stand-in for the ad SDK (no ads are served here): told of an ad's events.
 */
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
