/*
 * Robolectric tests of the wallpaper actions: a card's preview applying and saving its image, the
 * long-press options dialog, the settings dialog's toggles, how WallpaperHelper sizes a bitmap
 * before setting it, and a refused storage permission. The screen tests build MainActivity and
 * reach the first card of its RecyclerView. They check results through the wallpaper manager's
 * shadow bitmaps, the latest toast and files under external storage. Saving only goes ahead once
 * WRITE_EXTERNAL_STORAGE is granted on the application shadow, so each test that expects a file
 * grants it before the save is triggered.
 */
package com.calreria.hotbabesHD.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import com.helpers.android.permission.PermissionCode;
import com.calreria.hotbabesHD.AppTestSupport;
import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.activities.MainActivity;
import com.calreria.hotbabesHD.activities.WallpaperBoardPreviewActivity;
import com.calreria.hotbabesHD.fragments.dialogs.WallpaperSettingsFragment;
import com.calreria.hotbabesHD.preferences.Preferences;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActionsTest extends AppTestSupport {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager keeps the bitmap last set for each flag, so the tests read
     * results from here.
     */
    private final WallpaperManager wallpapers = WallpaperManager.getInstance(app);

    /**
     * Builds, starts and shows MainActivity, then waits until the grid's adapter reports 21 items,
     * so that a later click finds a card.
     */
    private MainActivity mainWithCards() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 21);
        return main;
    }

    private static View firstCard(MainActivity main) {
        // This takes the first laid-out child, which is null until the grid has laid out a row;
        // mainWithCards waits for items first.
        return ((RecyclerView) main.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.card);
    }

    private static File savedFile(String name) {
        // A save is expected as a .jpg named after the image id, in the "Hot Babes HD" folder of
        // external storage.
        return new File(Environment.getExternalStorageDirectory(), "Hot Babes HD/" + name + ".jpg");
    }

    @Test
    public void previewShowsTheOriginalAppliesItAndSavesIt() {
        MainActivity main = mainWithCards();
        firstCard(main).performClick();
        // The click only records the intent on the activity's shadow, so the preview activity is
        // built from that intent by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        WallpaperBoardPreviewActivity preview = Robolectric.buildActivity(WallpaperBoardPreviewActivity.class, intent).setup().visible().get();
        // The preview is handed the original-size image URL, not the thumbnail's.
        assertTrue(intent.getStringExtra("url_image").endsWith("/original.png"));
        waitFor(() -> preview.findViewById(R.id.progress).getVisibility() == View.GONE);

        preview.findViewById(R.id.fab).performClick();
        // Applying shows the bottom progress at once; the home-screen bitmap and the toast are
        // checked only after it hides again.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.bottom_progress).getVisibility());
        waitFor(() -> preview.findViewById(R.id.bottom_progress).getVisibility() == View.GONE);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(preview.getString(R.string.wallpaper_applied), ShadowToast.getTextOfLatestToast());

        Toolbar toolbar = preview.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_save).isVisible());
        // Granted just before the save item is clicked, so saving needs no permission request and
        // the file appears.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(preview).clickMenuItem(R.id.menu_save);
        // The expected file is named after the intent's integer id extra.
        File file = savedFile(String.valueOf(intent.getIntExtra("id", -1)));
        waitFor(file::exists);
    }

    @Test
    public void optionsDialogAppliesAndSaves() {
        // Granted up front because this test's second part saves through the options dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mainWithCards();
        pressLong(firstCard(main));
        // A long press must open only the options dialog, so no activity start may be recorded.
        assertNull(shadowOf(main).getNextStartedActivity()); // the options, not the preview too
        DialogFragment options = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("com.calreria.hotbabesHD.dialog.wallpaper.options");
        options.getDialog().findViewById(R.id.apply).performClick();
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        firstCard(main).performLongClick();
        // Idling the main looper runs the dialog's fragment transaction, so the lookup below finds
        // the newly shown dialog.
        shadowOf(Looper.getMainLooper()).idle();
        options = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("com.calreria.hotbabesHD.dialog.wallpaper.options");
        // The dialog's id argument names the file its save button writes.
        String id = options.getArguments().getString("id");
        assertEquals(View.VISIBLE, options.getDialog().findViewById(R.id.divider).getVisibility());
        options.getDialog().findViewById(R.id.save).performClick();
        waitFor(() -> savedFile(id).exists());
    }

    @Test
    public void settingsRowsToggleAndStore() {
        // Not made visible, since only the settings dialog's own views are used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WallpaperSettingsFragment.showDialog(main.getSupportFragmentManager());
        // showDialog commits a fragment transaction; idling runs it so that findFragmentByTag can
        // return the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment settings = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("com.calreria.hotbabesHD.dialog.wallpaper.settings");
        View dialog = settings.getDialog().getWindow().getDecorView();
        assertEquals(View.GONE, dialog.findViewById(R.id.apply_lockscreen_error).getVisibility());

        // Each row click flips its setting and stores it at once, so the second click on the crop
        // row below turns cropping back off.
        dialog.findViewById(R.id.wallpaper_crop).performClick();
        dialog.findViewById(R.id.apply_lockscreen).performClick();
        assertTrue(((CheckBox) dialog.findViewById(R.id.wallpaper_crop_checkbox)).isChecked());
        assertTrue(Preferences.getInstance(app).isCropWallpaper());
        assertTrue(Preferences.getInstance(app).isApplyLockscreen());
        dialog.findViewById(R.id.wallpaper_crop).performClick();
        assertFalse(Preferences.getInstance(app).isCropWallpaper());
    }

    @Test
    public void withoutCropOrLockScreenTheWholeImageGoesToTheHomeScreen() throws Exception {
        // No crop or lock-screen preference is set in this test, so the 400x600 bitmap reaches the
        // home screen unscaled and nothing is set for the lock screen.
        WallpaperHelper.setWallpaper(app, Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888));
        Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(400, home.getWidth());
        assertEquals(600, home.getHeight());
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void cropFitsTheScreenAndLockScreenGetsItToo() throws Exception {
        Preferences.getInstance(app).setCropWallpaper(true);
        Preferences.getInstance(app).setApplyLockscreen(true);
        WallpaperHelper.setWallpaper(app, Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888));
        Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        int screenW = app.getResources().getDisplayMetrics().widthPixels;
        int screenH = app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(600, home.getHeight());
        // Cropping keeps a wide image's height and trims its width to the screen ratio; on a
        // 320x470 screen that is 600*320/470 = 408 by integer division, so 1000x600 becomes
        // 408x600.
        assertEquals(600 * screenW / screenH, home.getWidth());
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        // A tall image keeps its width instead.
        assertEquals(400, WallpaperHelper.cropToProportions(Bitmap.createBitmap(400, 2000, Bitmap.Config.ARGB_8888), screenW, screenH).getWidth());
    }

    @Test
    public void deniedPermissionSavesNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Storage is not granted here, so save asks for WRITE_EXTERNAL_STORAGE instead of writing
        // the file.
        WallpaperHelper.save(main, "http://127.0.0.1:" + port + "/images/1/small.png", "denied");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The request is only recorded, so the refusal is delivered by calling the activity's
        // result callback with the STORAGE request code.
        main.onRequestPermissionsResult(PermissionCode.STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(savedFile("denied").exists());
    }
}
