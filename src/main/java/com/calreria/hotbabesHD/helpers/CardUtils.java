/*
 * Styles a wallpaper card with the theme's card_background colour and no corner padding.
 */
package com.calreria.hotbabesHD.helpers;

import android.support.v7.widget.CardView;

import com.calreria.hotbabesHD.R;
import com.helpers.android.core.utils.ColorHelper;

public class CardUtils {

    /** Colours a wallpaper card from the theme's card_background. */
    public static void applyCardStyle(CardView card) {
        card.setCardBackgroundColor(ColorHelper.getAttributeColor(card.getContext(), R.attr.card_background));
        // Stops CardView padding content inward to keep it off the rounded corners on older
        // platforms.
        card.setPreventCornerOverlap(false);
    }
}
