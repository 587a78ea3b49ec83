/*
 * Picks the toolbar navigation drawable for a style from AppConfig.
 */
package com.calreria.hotbabesHD.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.config.AppConfig;

public class DrawableHelper {

    /** The toolbar's navigation icon in the given style. */
    public static Drawable getNavigationIcon(Context context, AppConfig.NavigationIcon style) {
        // Only BACK gives the back arrow; DEFAULT, and any other style, gets the drawer icon.
        int res = style == AppConfig.NavigationIcon.BACK ? R.drawable.ic_toolbar_back : R.drawable.ic_toolbar_navigation;
        return ContextCompat.getDrawable(context, res);
    }
}
