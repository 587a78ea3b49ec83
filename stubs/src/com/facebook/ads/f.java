/*
 * Plain stand-in for the ad SDK's banner view. No ads are served here: a() (load) tells the
 * listener that no ad could be had, and the view stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class f extends View implements a_2 {
    private final String placementId;
    private c_2 listener;

    public f(Context context, String placementId, e size) {
        super(context);
        this.placementId = placementId;
    }

    /** With no ad to show, the banner takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a() {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.a(this, new b_2("No fill: no ads are served for " + placementId)));
    }
}
