package com.calreria.hotbabesHD.helpers;

import android.content.Context;

import com.calreria.hotbabesHD.R;
import com.helpers.android.core.utils.ColorHelper;

/**
 * The colours of the message bar: the card background and the primary text colour.
 */
public class ThemeColors {

    public static int getBackgroundColor(Context context) {
        return ColorHelper.getAttributeColor(context, R.attr.card_background);
    }

    public static int getTextColor(Context context) {
        return ColorHelper.getAttributeColor(context, android.R.attr.textColorPrimary);
    }
}
