/*
 * Plain stand-in for the ad SDK (no ads are served here): an ad.
 */
package com.facebook.ads;

public interface Ad {
}
