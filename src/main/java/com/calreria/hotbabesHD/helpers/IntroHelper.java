/*
 * Shows a one-time Snackbar hint about wallpapers, remembered in Preferences.
 */
package com.calreria.hotbabesHD.helpers;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.preferences.Preferences;

public class IntroHelper {

    /** The first time wallpapers show, tells how to preview one and open its options. */
    public static void showIntro(Activity activity, RecyclerView recyclerView, View rootView) {
        Preferences preferences = Preferences.getInstance(activity);
        // Waits until the grid has an adapter with items, so the hint is never spent on an empty
        // list.
        if (preferences.isIntroShown() || recyclerView.getAdapter() == null
                || recyclerView.getAdapter().getItemCount() == 0) return;
        Snackbar.make(rootView, R.string.intro_wallpapers, Snackbar.LENGTH_LONG).show();
        // Marked right after showing, so the hint appears at most once.
        preferences.setIntroShown();
    }
}
