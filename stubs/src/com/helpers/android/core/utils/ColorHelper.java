/*
 * Stand-in for the helper library's colour utilities (not served by any registry): only the
 * members this app calls, written from their callers.
 */
package com.helpers.android.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;

public class ColorHelper {

    /** The colour a theme attribute resolves to in the context's theme. */
    public static int getAttributeColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** Uses dark status bar icons over a light status bar colour, light ones otherwise. */
    public static void updateStatusBarIconColor(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 23) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isLight(activity.getWindow().getStatusBarColor())) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** True when the colour's perceived brightness is above the middle. */
    public static boolean isLight(int color) {
        double y = 0.299 * ((color >> 16) & 0xff) + 0.587 * ((color >> 8) & 0xff) + 0.114 * (color & 0xff);
        return y > 160;
    }
}
