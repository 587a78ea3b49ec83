/*
 * Connects a WallpaperSettingsFragment to seven views of its settings layout: a crop row with its
 * checkbox, and a lock-screen row with title, subtitle, checkbox and error text. The constructor
 * fills each field from a required lookup under the given root. unbind nulls the same seven
 * fields, so the fragment keeps no views once they are torn down.
 */
package com.calreria.hotbabesHD.fragments.dialogs;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calreria.hotbabesHD.R;

public class WallpaperSettingsFragment_ViewBinding implements Unbinder {
    private WallpaperSettingsFragment target;

    public WallpaperSettingsFragment_ViewBinding(WallpaperSettingsFragment target, View source) {
        this.target = target;

        target.mWallpaperCrop = Utils.findRequiredViewAsType(source, R.id.wallpaper_crop, "field 'mWallpaperCrop'", LinearLayout.class);
        // The view with this id must be an AppCompatCheckBox; a view of any other class under this
        // id makes binding fail.
        target.mWallpaperCropCheck = Utils.findRequiredViewAsType(source, R.id.wallpaper_crop_checkbox, "field 'mWallpaperCropCheck'", AppCompatCheckBox.class);
        target.mApplyLockscreen = Utils.findRequiredViewAsType(source, R.id.apply_lockscreen, "field 'mApplyLockscreen'", LinearLayout.class);
        target.mApplyLockscreenTitle = Utils.findRequiredViewAsType(source, R.id.apply_lockscreen_title, "field 'mApplyLockscreenTitle'", TextView.class);
        target.mApplyLockscreenSubtitle = Utils.findRequiredViewAsType(source, R.id.apply_lockscreen_subtitle, "field 'mApplyLockscreenSubtitle'", TextView.class);
        target.mApplyLockscreenCheck = Utils.findRequiredViewAsType(source, R.id.apply_lockscreen_checkbox, "field 'mApplyLockscreenCheck'", AppCompatCheckBox.class);
        target.mApplyLockscreenError = Utils.findRequiredViewAsType(source, R.id.apply_lockscreen_error, "field 'mApplyLockscreenError'", TextView.class);
    }

    @Override
    public void unbind() {
        WallpaperSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeated unbind hits the guard above instead
        // of running the field clearing again.
        this.target = null;

        target.mWallpaperCrop = null;
        target.mWallpaperCropCheck = null;
        target.mApplyLockscreen = null;
        target.mApplyLockscreenTitle = null;
        target.mApplyLockscreenSubtitle = null;
        target.mApplyLockscreenCheck = null;
        target.mApplyLockscreenError = null;
    }
}
