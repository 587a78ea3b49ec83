/*
 * Looks up the preview screen's image, floating button and two progress bars in a root view and
 * stores them in the activity's fields; unbind later sets the same fields to null. Each lookup
 * fails with an IllegalStateException naming the field when the id is missing or the view has
 * another type.
 */
package com.calreria.hotbabesHD.activities;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calreria.hotbabesHD.R;

public class WallpaperBoardPreviewActivity_ViewBinding implements Unbinder {
    private WallpaperBoardPreviewActivity target;

    public WallpaperBoardPreviewActivity_ViewBinding(WallpaperBoardPreviewActivity target, View source) {
        this.target = target;

        target.mWallpaper = Utils.findRequiredViewAsType(source, R.id.wallpaper, "field 'mWallpaper'", ImageView.class);
        target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mBottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'mBottomProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WallpaperBoardPreviewActivity target = this.target;
        // Because the first unbind sets target to null, a second call stops here with an exception
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWallpaper = null;
        target.mFab = null;
        target.mProgress = null;
        target.mBottomProgress = null;
    }
}
