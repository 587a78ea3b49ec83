package com.calreria.hotbabesHD;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calreria.hotbabesHD.activities.MainActivity;
import com.calreria.hotbabesHD.activities.WallpaperBoardSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: launches the app on the search API stand-in, follows the splash
 * into the main screen and prints what the first page of the grid shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() {
        System.out.println("Search API stand-in at " + System.getProperty("wallpapers.api.url"));
        ActivityController<WallpaperBoardSplashActivity> splash =
                Robolectric.buildActivity(WallpaperBoardSplashActivity.class).setup();
        waitFor(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        System.out.println("Splash finished, opening " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        int cards = grid.getAdapter().getItemCount() - 1;
        System.out.println("The grid shows " + cards + " wallpapers:");
        // A screen tall enough for the whole page, so every card is laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        for (int i = 0; i < cards; i++) {
            View card = grid.getLayoutManager().findViewByPosition(i);
            System.out.printf("  %2d. %-34s by %s%n", i + 1,
                    ((TextView) card.findViewById(R.id.name)).getText().toString().trim(),
                    ((TextView) card.findViewById(R.id.author)).getText());
        }
    }
}
