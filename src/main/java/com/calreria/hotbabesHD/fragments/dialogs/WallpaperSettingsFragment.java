/*
 * Dialog for the two wallpaper settings read by WallpaperHelper. Checkboxes start from the stored
 * Preferences, and tapping a row flips its box and writes the new value at once, with no confirm
 * step. On platforms before Android 7.0 the lock screen row is disabled, gets no click listener
 * and shows an error line instead.
 */
package com.calreria.hotbabesHD.fragments.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.preferences.Preferences;

/**
 * The two wallpaper settings: crop to the screen, and apply to the lock screen too (Android 7.0
 * and later).
 */
public class WallpaperSettingsFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "com.calreria.hotbabesHD.dialog.wallpaper.settings";

    /**
     * Rows, their labels and checkboxes, plus the error line for older platforms.
     */
    LinearLayout mWallpaperCrop;
    AppCompatCheckBox mWallpaperCropCheck;
    LinearLayout mApplyLockscreen;
    TextView mApplyLockscreenTitle;
    TextView mApplyLockscreenSubtitle;
    AppCompatCheckBox mApplyLockscreenCheck;
    TextView mApplyLockscreenError;

    public static void showDialog(FragmentManager fm) {
        new WallpaperSettingsFragment().show(fm, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wallpaper_settings, null);
        ButterKnife.bind(this, view);
        Preferences preferences = Preferences.getInstance(getActivity());
        mWallpaperCropCheck.setChecked(preferences.isCropWallpaper());
        mApplyLockscreenCheck.setChecked(preferences.isApplyLockscreen());
        // The whole row is the tap target; the checkbox just mirrors the value.
        mWallpaperCrop.setOnClickListener(this);

        // The lock screen flag used by WallpaperHelper exists only from Android 7.0 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mApplyLockscreen.setOnClickListener(this);
        } else {
            // Disabled with no listener, so the row cannot change the stored value here.
            mApplyLockscreen.setEnabled(false);
            mApplyLockscreenTitle.setEnabled(false);
            mApplyLockscreenSubtitle.setEnabled(false);
            mApplyLockscreenCheck.setEnabled(false);
            mApplyLockscreenError.setVisibility(View.VISIBLE);
        }
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.nav_settings).setView(view).create();
    }

    @Override
    public void onClick(View v) {
        Preferences preferences = Preferences.getInstance(getActivity());
        if (v.getId() == R.id.wallpaper_crop) {
            // Flip first, then store the box's new state, so view and preference stay equal.
            mWallpaperCropCheck.setChecked(!mWallpaperCropCheck.isChecked());
            preferences.setCropWallpaper(mWallpaperCropCheck.isChecked());
        } else if (v.getId() == R.id.apply_lockscreen) {
            mApplyLockscreenCheck.setChecked(!mApplyLockscreenCheck.isChecked());
            // Only reachable on N and later, since the listener is set only there.
            preferences.setApplyLockscreen(mApplyLockscreenCheck.isChecked());
        }
    }
}
