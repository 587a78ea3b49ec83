/*
 * Colours a floating action button from the theme accent and sets its apply icon tinted for
 * contrast.
 */
package com.calreria.hotbabesHD.helpers;

import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;

import com.calreria.hotbabesHD.R;
import com.helpers.android.core.utils.ColorHelper;
import com.helpers.android.core.utils.DrawableTintHelper;

public class FabStyler {

    /** Theme accent background with the apply icon in a colour readable on it. */
    public static void style(FloatingActionButton fab) {
        int accent = ColorHelper.getAttributeColor(fab.getContext(), R.attr.colorAccent);
        // One colour for every state, so pressed and normal look the same.
        fab.setBackgroundTintList(ColorStateList.valueOf(accent));
        // Icon colour is derived from the accent, so it adapts when the theme changes.
        fab.setImageDrawable(DrawableTintHelper.getTintedDrawable(fab.getContext(), R.drawable.ic_fab_apply,
                ColorHelper.getTitleTextColor(accent)));
    }
}
