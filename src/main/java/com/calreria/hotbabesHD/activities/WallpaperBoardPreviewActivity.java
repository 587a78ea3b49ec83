/*
 * Shows one wallpaper full-screen from the "url_image" and "id" extras. The card bitmap left by
 * the transition launcher fills the view at once, then the image loader swaps in the original and
 * hides the spinner whether or not it loaded. The FAB applies the image through WallpaperHelper
 * with a bottom spinner that its done callback hides, and the save menu item saves it under the
 * id. Permission results are forwarded so a save waiting on storage access can run.
 */
package com.calreria.hotbabesHD.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.Utils.ImageOptionsFactory;
import com.calreria.hotbabesHD.helpers.ContextInitializer;
import com.calreria.hotbabesHD.helpers.FabStyler;
import com.calreria.hotbabesHD.helpers.WallpaperHelper;
import com.activitytransition.ActivityTransitionLauncher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows a wallpaper's original image (extras "url_image" and "id"); the FAB applies it and the
 * menu saves it.
 */
public class WallpaperBoardPreviewActivity extends AppCompatActivity {

    /**
     * Preview views used by the loader callbacks and the FAB.
     */
    ImageView mWallpaper;
    FloatingActionButton mFab;
    ProgressBar mProgress;
    ProgressBar mBottomProgress;

    /**
     * Image address, used for display, apply and save alike.
     */
    private String url;
    private int id;

    @Override
    protected void attachBaseContext(Context newBase) {
        ContextInitializer.apply(newBase);
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_preview);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url_image");
        // A missing extra gives 0, so the save would be named "0.jpg".
        id = getIntent().getIntExtra("id", 0);

        Toolbar toolbar = ButterKnife.findById(this, R.id.toolbar);
        // Empty title so only the back icon and menu show over the image.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        setSupportActionBar(toolbar);
        FabStyler.style(mFab);

        // The card's image stands in until the original is in.
        if (ActivityTransitionLauncher.bitmap != null) mWallpaper.setImageBitmap(ActivityTransitionLauncher.bitmap);
        ImageLoader loader = ImageLoader.getInstance();
        // The loader is a shared singleton; whichever screen uses it first initialises it with
        // defaults.
        if (!loader.isInited()) loader.init(ImageLoaderConfiguration.createDefault(this));
        // Decodes exactly in RGB_565 per ImageOptionsFactory, and also caches the original on
        // disk.
        loader.displayImage(url, mWallpaper, ImageOptionsFactory.createDisplayOptionsBuilder().cacheOnDisk(true).build(),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Hidden in both outcomes so the spinner never stays after a result.
                        mProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        mProgress.setVisibility(View.GONE);
                    }
                });

        mFab.setOnClickListener(v -> {
            // Stays visible until WallpaperHelper runs the callback, which it does after its toast
            // on success or failure.
            mBottomProgress.setVisibility(View.VISIBLE);
            WallpaperHelper.apply(this, url, () -> mBottomProgress.setVisibility(View.GONE));
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallpaper_preview, menu);
        // The save entry shows only where the enable_wallpaper_download resource is true.
        menu.findItem(R.id.menu_save).setVisible(getResources().getBoolean(R.bool.enable_wallpaper_download));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's back icon arrives as the home item.
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.menu_save) {
            // The wallpaper id, as text, becomes the saved file's name.
            WallpaperHelper.save(this, url, String.valueOf(id));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes or cancels a save that waited on the storage permission.
        WallpaperHelper.onPermissionResult(this, requestCode, grantResults);
    }
}
