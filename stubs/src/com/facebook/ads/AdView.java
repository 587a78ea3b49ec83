/*
 * Plain stand-in for the ad SDK's banner view. No ads are served here: loadAd() tells the
 * listener that no ad could be had, and the view stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    /** With no ad to show, the banner takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(this, new AdError("No fill: no ads are served for " + placementId)));
    }
}
