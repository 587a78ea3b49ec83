/*
 * Checks that the splash screen hands over to MainActivity, and that the first grid page shows
 * cards built from the local server's photos, with their images loaded.
 */
package com.calreria.hotbabesHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.calreria.hotbabesHD.activities.MainActivity;
import com.calreria.hotbabesHD.activities.WallpaperBoardSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndBrowseTest extends AppTestSupport {

    @Test
    public void splashOpensMainActivityAndFinishes() {
        ActivityController<WallpaperBoardSplashActivity> splash =
                Robolectric.buildActivity(WallpaperBoardSplashActivity.class).setup();
        // The splash finishes on its own after start-up, so the test waits for that before reading
        // the intent it started.
        waitFor(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstPageShowsCardsFromThePhotoUrls() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // The adapter may still be null at first, hence the null check; 21 is 20 cards plus the
        // load-more row.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 21);
        // Without measure and layout no rows are bound, and getChildAt(0) would return null.
        layOut(grid);
        TextView name = grid.getChildAt(0).findViewById(R.id.name);
        TextView author = grid.getChildAt(0).findViewById(R.id.author);
        assertTrue(name.getText().toString(), name.getText().toString().startsWith("sexy"));
        assertTrue(author.getText().length() > 0);

        ImageView image = grid.getChildAt(0).findViewById(R.id.image);
        // The width is halved first with integer division: a width of 501 gives 250 * 3 = 750.
        assertEquals(image.getWidth() / 2 * 3, image.getHeight()); // the 2:3 ratio the layout gives
        // Waits until the image loader has put a bitmap into the view.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 350); // the medium image
    }
}
