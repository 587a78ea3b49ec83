/*
 * Stand-in for the helper library's drawable tinting (not served by any registry): only the
 * members this app calls, written from their callers.
 */
package com.helpers.android.core.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class DrawableTintHelper {

    /** Tints a mutated copy, so other users of the same resource keep their colour. */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }

    public static Drawable getTintedDrawable(Context context, int res, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        return drawable == null ? null : tint(drawable, color);
    }
}
