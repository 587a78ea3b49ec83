/*
 * Applies and saves wallpapers from a URL. Both paths go through load(), which fetches the bitmap
 * with the shared image loader, runs a Work step on it and turns its result or failure into a
 * toast before calling the optional done callback. Saving needs the storage permission: the save
 * is parked in a single static slot, run at once if granted, or run or dropped when the activity
 * forwards the permission result. Applying reads the crop and lock screen preferences.
 */
package com.calreria.hotbabesHD.helpers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.Utils.callbacks.Callback;
import com.calreria.hotbabesHD.preferences.Preferences;
import com.helpers.android.permission.PermissionCode;
import com.helpers.android.permission.PermissionHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Applying a wallpaper from its URL and saving it, for the preview screen and the options
 * dialog alike. Each ends with a toast that tells how it went.
 */
public class WallpaperHelper {

    /** A save that waits for the storage permission. */
    private static Runnable pendingSave;

    /**
     * Turns the loaded bitmap into the toast text; an IOException becomes the failure message
     * instead.
     */
    private interface Work {
        String run(Bitmap bitmap) throws IOException;
    }

    /** Sets the image as the wallpaper, as the crop and lock screen settings say; then done. */
    public static void apply(Context context, String url, Callback done) {
        // setWallpaper's IOException is turned into wallpaper_apply_failed by load().
        load(context, url, bitmap -> {
            setWallpaper(context, bitmap);
            return context.getString(R.string.wallpaper_applied);
        }, R.string.wallpaper_apply_failed, done);
    }

    /** Saves the image as name.jpg in external storage, once the storage permission is granted. */
    public static void save(Activity activity, String url, String name) {
        // Parked first so both the granted and the requested path run the same save; a second save
        // before a result replaces the first.
        pendingSave = () -> load(activity, url, bitmap -> writeImage(activity, bitmap, name), R.string.wallpaper_save_failed, null);
        if (PermissionHelper.isStorageGranted(activity)) {
            // Taking clears the slot, so a later permission result cannot run it again.
            takePendingSave().run();
        } else {
            // The answer arrives in the activity's onRequestPermissionsResult, which forwards it
            // to onPermissionResult.
            PermissionHelper.requestStoragePermission(activity);
        }
    }

    /** Runs the waiting save when the permission was granted, else says it was denied. */
    public static void onPermissionResult(Context context, int requestCode, int[] grantResults) {
        // Other request codes, or a result with nothing parked, leave everything as is.
        if (requestCode != PermissionCode.STORAGE || pendingSave == null) return;
        Runnable save = takePendingSave();
        // An empty result, as when the request is cancelled, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            save.run();
        } else {
            Toast.makeText(context, R.string.permission_storage_denied, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads and clears the slot together so each parked save runs at most once.
     */
    private static Runnable takePendingSave() {
        Runnable save = pendingSave;
        pendingSave = null;
        return save;
    }

    static void setWallpaper(Context context, Bitmap bitmap) throws IOException {
        Preferences preferences = Preferences.getInstance(context);
        if (preferences.isCropWallpaper()) {
            DisplayMetrics screen = context.getResources().getDisplayMetrics();
            // Cut to the screen's proportions before setting, e.g. 1080x1920.
            bitmap = cropToProportions(bitmap, screen.widthPixels, screen.heightPixels);
        }
        WallpaperManager manager = WallpaperManager.getInstance(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // System wallpaper always; the lock screen is added by OR-ing FLAG_LOCK.
            int which = WallpaperManager.FLAG_SYSTEM;
            if (preferences.isApplyLockscreen()) which |= WallpaperManager.FLAG_LOCK;
            // Null crop uses the whole bitmap; true allows it to be backed up.
            manager.setBitmap(bitmap, null, true, which);
        } else {
            // Before N only the home wallpaper is set; the lock screen preference is ignored.
            manager.setBitmap(bitmap);
        }
    }

    /** The largest centred part of the image with the proportions width:height. */
    static Bitmap cropToProportions(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Compares w/h with width/height by cross-multiplying in long, avoiding division and int
        // overflow. For 1000x1000 on 1080x1920: 1,920,000 > 1,080,000, so the image is wider.
        if ((long) w * height > (long) h * width) {
            // 1000 * 1080 / 1920 = 562 after truncation; x offset (1000 - 562) / 2 = 219, giving a
            // centred 562x1000 slice.
            int cropped = (int) ((long) h * width / height);
            return Bitmap.createBitmap(bitmap, (w - cropped) / 2, 0, cropped, h);
        }
        // Taller or equal proportions keep the full width; with equal proportions cropped equals h
        // and the whole image is kept.
        int cropped = (int) ((long) w * height / width);
        return Bitmap.createBitmap(bitmap, 0, (h - cropped) / 2, w, cropped);
    }

    private static String writeImage(Context context, Bitmap bitmap, String name) throws IOException {
        // Folder named after the app under the external storage root; if mkdirs fails, the stream
        // below throws and the failure toast shows.
        File dir = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        dir.mkdirs();
        // Saving the same id again overwrites the earlier file.
        File file = new File(dir, name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Maximum JPEG quality; try-with-resources closes the stream even when writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Media scan so gallery apps find the new file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return context.getString(R.string.wallpaper_saved, file.getAbsolutePath());
    }

    private static void load(Context context, String url, Work work, int failure, Callback done) {
        ImageLoader loader = ImageLoader.getInstance();
        // Initialises the shared loader with defaults if no screen has yet.
        if (!loader.isInited()) loader.init(ImageLoaderConfiguration.createDefault(context));
        // No view and no options, so the bitmap is decoded with the loader's defaults, not the
        // preview's.
        loader.loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                String message;
                try {
                    // Only IOException is caught; any other exception from the work escapes the
                    // callback.
                    message = work.run(loadedImage);
                } catch (IOException e) {
                    message = context.getString(failure);
                }
                finish(message);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                finish(context.getString(failure));
            }

            private void finish(String message) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                // Runs after success and failure alike, so callers can always hide their progress.
                if (done != null) done.execute();
            }
        });
    }
}
