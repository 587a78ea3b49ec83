/*
 * Stand-in for the helper library's colour utilities (not served by any registry): only the
 * members this app calls, written from their callers.
 */
package com.helpers.android.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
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
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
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

    /** A readable text colour over the given background: near-black on light, white on dark. */
    public static int getTitleTextColor(int background) {
        return isLight(background) ? 0xDE000000 : Color.WHITE;
    }

    /** The colour with its alpha set to the given fraction. */
    public static int setColorAlpha(int color, float alpha) {
        return Color.argb(Math.round(255 * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** A colour list that shows the colour in every state. */
    public static ColorStateList getColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    /** A colour resource's value. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Colours the status bar, optionally letting the layout draw beneath it. */
    public static void setStatusBarColor(Activity activity, int color, boolean translucent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        activity.getWindow().setStatusBarColor(color);
        if (translucent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /** The colour darkened by a fifth, for text over the colour's own lighter shades. */
    public static int getDarkerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
