/*
 * Plain stand-in for the ad SDK (no ads are served here): told of an ad's events; a(ad) loaded,
 * a(ad, error) failed, b(ad) clicked, c(ad) shown.
 */
package com.facebook.ads;

public interface c_2 {
    void a(a_2 ad);

    void a(a_2 ad, b_2 error);

    void b(a_2 ad);

    void c(a_2 ad);
}
