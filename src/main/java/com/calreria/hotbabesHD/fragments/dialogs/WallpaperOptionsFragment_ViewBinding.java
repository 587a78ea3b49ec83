/*
 * Wires views from a wallpaper options layout into a WallpaperOptionsFragment's fields, and later
 * releases them. The constructor looks up each view by id under the given root and assigns it.
 * unbind nulls the same four fields, and it can succeed only once per binding.
 */
package com.calreria.hotbabesHD.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calreria.hotbabesHD.R;

public class WallpaperOptionsFragment_ViewBinding implements Unbinder {
    private WallpaperOptionsFragment target;

    public WallpaperOptionsFragment_ViewBinding(WallpaperOptionsFragment target, View source) {
        this.target = target;

        // Each required lookup must find a view with this id and of the stated type, or binding
        // fails; the quoted text names the field in that failure.
        target.mApply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'mApply'", LinearLayout.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", TextView.class);
        target.mApplyText = Utils.findRequiredViewAsType(source, R.id.apply_text, "field 'mApplyText'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    }

    @Override
    public void unbind() {
        WallpaperOptionsFragment target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mApply = null;
        target.mSave = null;
        target.mApplyText = null;
        target.mDivider = null;
    }
}
