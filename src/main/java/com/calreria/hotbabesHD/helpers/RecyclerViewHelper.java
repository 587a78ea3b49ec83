package com.calreria.hotbabesHD.helpers;

import android.support.v7.widget.RecyclerView;

import com.calreria.hotbabesHD.R;

public class RecyclerViewHelper {

    /**
     * Pads a grid by the card margin on every side (or not at all), letting the cards scroll
     * through the padding.
     */
    public static void setup(RecyclerView recyclerView, boolean padded) {
        int padding = padded ? recyclerView.getResources().getDimensionPixelSize(R.dimen.card_margin) : 0;
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setClipToPadding(false);
    }
}
