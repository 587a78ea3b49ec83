/*
 * Robolectric tests of DetailActivity. They cover showing the chosen bundled image, setting it as
 * the wallpaper, saving it to external storage with and without permission or a writable folder, a
 * rotation, and ParcelState's round trip through a Parcel. They need no search server, so the
 * class does not extend AppTestSupport and only borrows its static waitFor.
 */
package com.calreria.hotbabesHD.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;

import com.helpers.android.permission.PermissionCode;
import com.calreria.hotbabesHD.AppTestSupport;
import com.calreria.hotbabesHD.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * In these tests count carries a drawable resource id, the image to show.
     */
    private static ParcelState state(String name, int count) {
        ParcelState state = new ParcelState();
        state.name = name;
        state.count = count;
        return state;
    }

    private static ActivityController<DetailActivity> start() {
        ArrayList<ParcelState> data = new ArrayList<>();
        data.add(state("first", R.drawable.ic_toolbar_love));
        data.add(state("second", R.drawable.ic_fab_apply));
        // pos 1 picks the second entry, so the image shown and set is ic_fab_apply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putParcelableArrayListExtra("data", data).putExtra("pos", 1);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().visible();
    }

    private static File saved() {
        // The file a save is expected to write, under the external storage directory.
        return new File(Environment.getExternalStorageDirectory(), "Desi Girls/Desi1.jpg");
    }

    @Test
    public void showsTheBundledImageSetsItAndSavesIt() {
        ActivityController<DetailActivity> controller = start();
        DetailActivity detail = controller.get();
        // The progress bar fades out as the load starts, so the image itself is waited for too.
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.progress).getVisibility() == View.GONE
                && detail.wallpaperView.getDrawable() != null);
        assertNotNull(detail.wallpaperView.getDrawable());

        // The button sets the shown image as the wallpaper, after which WallpaperManager reports
        // that resource as the current wallpaper.
        detail.fab.performClick();
        assertEquals("Wallpaper successfully changed", ShadowToast.getTextOfLatestToast());
        assertTrue(WallpaperManager.getInstance(detail).hasResourceWallpaper(R.drawable.ic_fab_apply));

        // Permission is granted first, so the save writes the file at once instead of asking for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(detail).clickMenuItem(R.id.menu_save);
        assertTrue(saved().exists());

        Configuration landscape = new Configuration(detail.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Getting the same object back shows the rotation did not recreate the activity.
        controller.configurationChange(landscape);
        assertEquals(detail, controller.get());
        controller.destroy();
    }

    @Test
    public void deniedPermissionSavesNothing() {
        DetailActivity detail = start().get();
        // With no permission granted, the save asks for write access.
        shadowOf(detail).clickMenuItem(R.id.menu_save);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed back by hand, under the request code the app uses for storage.
        detail.onRequestPermissionsResult(PermissionCode.STORAGE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(detail.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());
        assertFalse(saved().exists());
    }

    @Test
    public void failedWriteSaysSo() throws Exception {
        File folder = saved().getParentFile();
        folder.getParentFile().mkdirs();
        // A plain file at the folder's path makes creating the folder, and with it the write,
        // fail.
        folder.createNewFile(); // a file where the folder should be
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(start().get()).clickMenuItem(R.id.menu_save);
        assertEquals("Image not saved in external storage.", ShadowToast.getTextOfLatestToast());
        folder.delete();
    }

    @Test
    public void parcelStateComesThroughWhole() {
        Parcel parcel = Parcel.obtain();
        state("bundled", 42).writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without this the read would begin after the written
        // data.
        parcel.setDataPosition(0);
        ParcelState read = ParcelState.CREATOR.createFromParcel(parcel);
        assertEquals("bundled", read.name);
        assertEquals(42, read.getCount());
    }
}
