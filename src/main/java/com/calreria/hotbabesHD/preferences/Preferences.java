/*
 * Reads and writes the app's settings in one private SharedPreferences file, each under its own
 * key with a default that holds until it is first set, and also reports whether the device has a
 * connected network. The setters call apply(), so a read sees the new value at once while the
 * write to disk happens later.
 */
package com.calreria.hotbabesHD.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calreria.hotbabesHD.items.SortOptions;

/**
 * The app's stored settings, in one SharedPreferences file.
 */
public class Preferences {

    private static final String NAME = "wallpaper_preferences";
    private static final String KEY_SORT_BY = "sort_by";
    private static final String KEY_CROP = "crop_wallpaper";
    private static final String KEY_LOCKSCREEN = "apply_lockscreen";
    private static final String KEY_MEDIUM_IMAGES = "medium_images";
    private static final String KEY_CARD_ELEVATION = "card_elevation";
    private static final String KEY_DARK_THEME = "dark_theme";
    private static final String KEY_INTRO_SHOWN = "intro_shown";

    private final Context context;
    private final SharedPreferences prefs;

    /**
     * Keeps the application context rather than the caller's.
     */
    private Preferences(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds a new instance on every call, but all instances open the same named preferences file,
     * so a value written through one is read by the others.
     */
    public static Preferences getInstance(Context context) {
        return new Preferences(context);
    }

    public SortOptions.SortOrder getSortBy() {
        // The choice is stored as the enum constant's name. If nothing is stored it is
        // SORT_RANDOM, and valueOf throws IllegalArgumentException if the stored text is not a
        // SortOrder name.
        return SortOptions.SortOrder.valueOf(prefs.getString(KEY_SORT_BY, SortOptions.SortOrder.SORT_RANDOM.name()));
    }

    public void setSortBy(SortOptions.SortOrder sortBy) {
        prefs.edit().putString(KEY_SORT_BY, sortBy.name()).apply();
    }

    public boolean isCropWallpaper() {
        return prefs.getBoolean(KEY_CROP, false);
    }

    public void setCropWallpaper(boolean crop) {
        prefs.edit().putBoolean(KEY_CROP, crop).apply();
    }

    public boolean isApplyLockscreen() {
        return prefs.getBoolean(KEY_LOCKSCREEN, false);
    }

    public void setApplyLockscreen(boolean apply) {
        prefs.edit().putBoolean(KEY_LOCKSCREEN, apply).apply();
    }

    /** Grids show the medium image rather than the small one. */
    public boolean useMediumImages() {
        return prefs.getBoolean(KEY_MEDIUM_IMAGES, true);
    }

    public boolean isCardElevationEnabled() {
        return prefs.getBoolean(KEY_CARD_ELEVATION, true);
    }

    public boolean isDarkTheme() {
        return prefs.getBoolean(KEY_DARK_THEME, false);
    }

    public boolean isLightTheme() {
        return !isDarkTheme();
    }

    public boolean isIntroShown() {
        return prefs.getBoolean(KEY_INTRO_SHOWN, false);
    }

    public void setIntroShown() {
        prefs.edit().putBoolean(KEY_INTRO_SHOWN, true).apply();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
