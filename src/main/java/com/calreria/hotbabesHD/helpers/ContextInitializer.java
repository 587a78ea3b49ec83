package com.calreria.hotbabesHD.helpers;

import android.content.Context;

import com.calreria.hotbabesHD.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ContextInitializer {

    /**
     * Sets up Calligraphy, whose wrapper the activities put around their base context, so views
     * inflated there read their font from the fontPath attribute.
     */
    public static void apply(Context context) {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
