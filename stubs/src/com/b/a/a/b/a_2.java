/*
 * Stand-in for the colour part of a helper library that no registry serves, kept under the name
 * the app's code calls it by. Its context-attribute lookup is ColorHelper.getAttributeColor.
 */
package com.b.a.a.b;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.helpers.android.core.utils.ColorHelper;

public class a_2 {

    /** A readable text colour over the given background: near-black on light, white on dark. */
    public static int a(int background) {
        return ColorHelper.isLight(background) ? 0xDE000000 : Color.WHITE;
    }

    /** The colour with its alpha set to the given fraction. */
    public static int b(int color, float alpha) {
        return Color.argb(Math.round(255 * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** A colour list that shows the colour in every state. */
    public static ColorStateList c(int color) {
        return ColorStateList.valueOf(color);
    }

    /** A colour resource's value. */
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Colours the status bar, optionally letting the layout draw beneath it. */
    public static void a(Activity activity, int color, boolean translucent) {
        if (Build.VERSION.SDK_INT < 21) return;
        activity.getWindow().setStatusBarColor(color);
        if (translucent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /** The colour darkened by a fifth, for text over the colour's own lighter shades. */
    public static int b(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
