/*
 * Shows one entry full screen, chosen by the "data" list and "pos" index in the launching Intent,
 * and lets the user set it as the system wallpaper or save it as a JPEG. The int each entry
 * returns from getCount() is the resource id used for loading, for WallpaperManager and for
 * saving. Glide loads the bitmap into the preview, then Palette picks a vibrant colour that tints
 * the FAB. Success and failure both end in applyAccentColor, which enables zoom and shows the FAB.
 * Saving needs storage permission, so both the menu path and onRequestPermissionsResult lead to
 * saveImage.
 */
package com.calreria.hotbabesHD.activities;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.helpers.android.animation.AnimationHelper;
import com.helpers.android.core.utils.ColorHelper;
import com.helpers.android.core.utils.DrawableTintHelper;
import com.helpers.android.permission.PermissionCode;
import com.helpers.android.permission.PermissionHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.Utils.ImageOptionsFactory;
import com.calreria.hotbabesHD.helpers.ContextInitializer;
import com.calreria.hotbabesHD.helpers.FabStyler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DetailActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {

    /**
     * onCreate replaces this with the Intent's list; position indexes into it for every load,
     * wallpaper change and save.
     */
    public ArrayList<ParcelState> wallpapers = new ArrayList<>();
    FloatingActionButton fab;
    ProgressBar progressBar;
    ImageView wallpaperView;
    private PhotoViewAttacher photoAttacher;
    /**
     * Starts as the theme accent and is overwritten with the palette's vibrant colour once a
     * bitmap arrives.
     */
    private int accentColor;
    private Runnable pendingTask;
    private Handler handler;
    private boolean ready;
    private String currentImageId;
    private boolean tinted = false;
    int position;

    /**
     * ContextInitializer is applied to the incoming context before that context is wrapped for
     * Calligraphy font handling and passed to super.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        ContextInitializer.apply(newBase);
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Only the FAB is routed here. It sets the resource shown in the preview as the system
     * wallpaper, and an IOException from WallpaperManager shows the failure toast instead.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            WallpaperManager wallManager = WallpaperManager.getInstance(getApplicationContext());
            try {
                wallManager.setResource(wallpapers.get(position).getCount());
                Toast.makeText(this, "Wallpaper successfully changed", Toast.LENGTH_SHORT).show();

            } catch (IOException e) {
                Toast.makeText(this, "Wallpaper not successfully changed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs when the activity handles a configuration change itself rather than being recreated, so
     * the FAB styling and context setup from start-up are applied again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FabStyler.style(fab);
        ContextInitializer.apply(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_preview);


        // getParcelableArrayListExtra returns null when the extra is absent, and position falls
        // back to 0. The launcher must therefore pass a list that holds that index, or the get
        // calls below throw.
        wallpapers = getIntent().getParcelableArrayListExtra("data");
        position = getIntent().getIntExtra("pos", 0);

        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.progress);
        wallpaperView = findViewById(R.id.wallpaper);
        FabStyler.style(fab);
        ColorHelper.setStatusBarColor(this, ColorHelper.getColor(this, R.color.wallpaperStatusBar), true);
        ready = true;

        Toolbar toolbar = ButterKnife.findById(this, R.id.toolbar);
        accentColor = ColorHelper.getAttributeColor(this, R.attr.colorAccent);
        // Tints the indeterminate spinner with one fixed colour, whatever the theme.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#CCFFFFFF"), PorterDuff.Mode.SRC_IN);
        currentImageId = String.valueOf(wallpapers.get(position).getCount());

        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        setSupportActionBar(toolbar);

        fab.setOnClickListener(this);

        // Slides the toolbar in over 300 ms while the image is still loading.
        AnimationHelper.slideDownIn(toolbar).duration(300).interpolator(new LinearOutSlowInInterpolator()).start();
        loadImage("data.get(pos).getUrl()");
    }


    /**
     * Loads the current entry's resource as a Bitmap. Because Glide is given the application
     * context, the request follows the application's lifecycle rather than this activity's.
     */
    private void loadImage(String url) {
        DisplayImageOptions.Builder options = ImageOptionsFactory.createDisplayOptionsBuilder();
        options.cacheInMemory(false);
        options.cacheOnDisk(true);
        Glide.with(getApplicationContext())
                .load(wallpapers.get(position).getCount())
                .asBitmap()
                .into(new BitmapImageViewTarget(wallpaperView) {

                    @Override
                    public void onLoadFailed(Exception exception, Drawable errorDrawable) {
                        super.onLoadFailed(exception, errorDrawable);
                        // On failure there is no palette, so the icon colour comes from the theme
                        // accent and the FAB still appears.
                        int tintedColor = ColorHelper.getTitleTextColor(accentColor);
                        applyAccentColor(tintedColor);
                    }

                    // Falls back to the theme accent when the palette has no vibrant swatch. The
                    // FAB background takes that colour and its icon takes the contrasting
                    // title-text colour from ColorHelper.
                    private void applyPalette(Palette palette) {
                        int original = palette.getVibrantColor(ColorHelper.getAttributeColor(DetailActivity.this, R.attr.colorAccent));
                        accentColor = original;
                        int tinted = ColorHelper.getTitleTextColor(original);
                        ColorStateList stateList = ColorHelper.getColorStateList(original);

                        fab.setBackgroundTintList(stateList);
                        applyAccentColor(tinted);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);

                        if (null != resource) {
                            // Palette generates the colours asynchronously and then calls back, so
                            // the FAB is tinted only after the bitmap is already on screen.
                            Palette.from(resource).generate(palette -> applyPalette(palette));
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Hides the spinner as soon as the request starts; applyAccentColor fades
                        // it out again later.
                        AnimationHelper.fadeOut(progressBar).start();
                    }
                });
    }

    /**
     * Writes the drawable behind resource id img to external storage as a JPEG at quality 100,
     * then registers the file with the media scanner.
     */
    private void saveImage(int img) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both branches cast to BitmapDrawable, so the resource must load as a bitmap drawable
            // or a ClassCastException follows; the branch only picks the getDrawable call that
            // fits the API level.
            bitmap = ((BitmapDrawable) getDrawable(img)).getBitmap();
        } else {
            bitmap = ((BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), img)).getBitmap();
        }
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + "/Desi Girls/");
        dir.mkdirs();

        // The name depends only on position: position 3 gives Desi3.jpg, so saving the same
        // position again overwrites the earlier file.
        String fileName = "Desi" + position + ".jpg";
        File myFile = new File(dir, fileName);
        OutputStream fOutputStream = null;

        try {
            fOutputStream = new FileOutputStream(myFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);

            fOutputStream.flush();
            fOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // After a write failure the stream is closed and the method returns early, so only the
            // failure toast appears and nothing is scanned.
            try { if (fOutputStream != null) fOutputStream.close(); } catch (IOException ignored) { }
            Toast.makeText(getApplicationContext(), "Image not saved in external storage.", Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri = Uri.parse(myFile.getAbsolutePath());
        Toast.makeText(getApplicationContext(), "Image saved in external storage.\n" + uri, Toast.LENGTH_LONG).show();
        // Scanning makes the new file visible to gallery apps; the callback only logs the path and
        // content Uri it receives.
        MediaScannerConnection.scanFile(this,
                new String[]{myFile.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });

    }


    /**
     * Final step for both load outcomes. It attaches pinch-zoom with centre crop to the preview,
     * hides the spinner, clears the pending-task fields, and zooms the FAB in with its icon tinted
     * in color. Each call creates a new attacher.
     */
    private void applyAccentColor(int color) {
        photoAttacher = new PhotoViewAttacher(wallpaperView);
        photoAttacher.setScaleType(ImageView.ScaleType.CENTER_CROP);

        AnimationHelper.fadeOut(progressBar).start();

        pendingTask = null;
        handler = null;
        tinted = false;

        fab.setImageDrawable(DrawableTintHelper.getTintedDrawable(this, R.drawable.ic_fab_apply, color));
        AnimationHelper.zoomIn(fab).interpolator(new LinearOutSlowInInterpolator()).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallpaper_preview, menu);
        // The save item is visible only when the enable_wallpaper_download boolean resource is
        // true.
        menu.findItem(R.id.menu_save).setVisible(getResources().getBoolean(R.bool.enable_wallpaper_download));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The attacher exists only once a load has finished or failed, hence the null check.
        if (null != photoAttacher) {
            photoAttacher.cleanup();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.menu_save) {
            // When permission is already granted the save runs at once; the outcome of the
            // permission request is handled in onRequestPermissionsResult.
            if (PermissionHelper.isStorageGranted(this)) {
                saveImage(wallpapers.get(position).getCount());
            }
            PermissionHelper.requestStoragePermission(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionCode.STORAGE) {
            // An empty result array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage(wallpapers.get(position).getCount());
            } else {
                Toast.makeText(this, R.string.permission_storage_denied, Toast.LENGTH_LONG).show();
            }
        }

    }
}
