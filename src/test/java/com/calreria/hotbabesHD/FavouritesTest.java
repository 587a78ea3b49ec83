/*
 * Robolectric tests of the navigation drawer, the favourite heart on browse cards and in the
 * favourites list, and the favourites database. Each test opens MainActivity against the local
 * search server that AppTestSupport starts, runs the main looper by hand so posted work completes,
 * then checks the adapter count, database rows, heart drawable and snackbar text.
 */
package com.calreria.hotbabesHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calreria.hotbabesHD.activities.MainActivity;
import com.calreria.hotbabesHD.activities.WallpaperBoardPreviewActivity;
import com.calreria.hotbabesHD.database.Wallpaper;
import com.calreria.hotbabesHD.database.WallpaperDatabase;
import com.calreria.hotbabesHD.fragments.FavoritesFragment;
import com.calreria.hotbabesHD.fragments.dialogs.WallpaperOptionsFragment;
import com.calreria.hotbabesHD.fragments.dialogs.WallpaperSettingsFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTestSupport {

    /**
     * The Robolectric application; every WallpaperDatabase built from it within one test sees the
     * same stored rows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The photo URL ends in sexy-<name>-<imageId>, and the favourites test below expects the card
     * name "sexy red dress " for red-dress with id 11.
     */
    private static Wallpaper saved(int imageId, String name) {
        // As the browse list saves it: the constructor takes the photo URL before the photographer.
        return new Wallpaper("http://127.0.0.1:1/o.png", "http://127.0.0.1:1/s.png", "http://127.0.0.1:1/m.png",
                "https://www.pexels.com/photo/sexy-" + name + "-" + imageId + "/", "Ann " + name, imageId);
    }

    private static MainActivity openMain() {
        // setup() creates, starts and resumes the activity, and visible() attaches its window so
        // its views can be clicked; idling then runs what was posted during start-up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static RecyclerView grid(MainActivity main) {
        return main.findViewById(R.id.recyclerview);
    }

    /**
     * Returns the drawable resource id the heart's image was created from, for comparison with
     * ic_toolbar_love or ic_toolbar_unlove.
     */
    private static int iconOf(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId();
    }

    private static String snackbarText(MainActivity main) {
        // Idles first so that a snackbar posted by the last tap is on screen; returns null when
        // there is no snackbar.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = main.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void drawerOpensAndSwitchesScreens() {
        MainActivity main = openMain();
        main.findViewById(R.id.navigation).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 30; frame++) { // nothing draws here, so the slide's frames are run by hand
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView nav = main.findViewById(R.id.navigation_view);
        // Acts as a tap on the drawer's menu item, so the activity's navigation handling runs.
        nav.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FavoritesFragment);

        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Settings open as a dialog, found by its tag rather than in the fragment container.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("com.calreria.hotbabesHD.dialog.wallpaper.settings") instanceof WallpaperSettingsFragment);
    }

    @Test
    public void heartSavesAndDeletesWithAMessage() {
        MainActivity main = openMain();
        // 21 is the first page's 20 cards plus the load-more row at the end.
        waitFor(() -> grid(main).getAdapter().getItemCount() == 21);
        View card = grid(main).getChildAt(0);
        assertEquals(R.drawable.ic_toolbar_unlove, iconOf(card));
        // Trimmed because a card name can end in a space, as "sexy red dress " does in the
        // favourites list.
        String title = ((TextView) card.findViewById(R.id.name)).getText().toString().trim();

        card.findViewById(R.id.favorite).performClick();
        // A second of looper time lets the save finish and the snackbar appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Wallpaper> all = new WallpaperDatabase(context).getAllWallpapers();
        assertEquals(1, all.size());
        // The saved photographer field holds the photo URL, whose slug joins the title's words
        // with hyphens: a title "sexy red dress" must appear there as sexy-red-dress.
        assertTrue(all.get(0).getPhotographer().contains(title.replace(' ', '-')));
        assertEquals(R.drawable.ic_toolbar_love, iconOf(card));
        // The message is formatted with the saved image id as text.
        assertEquals(main.getString(R.string.wallpaper_favorite_added, String.valueOf(all.get(0).getImageId())), snackbarText(main));

        // A second tap on the same heart removes the favourite, so each tap toggles it.
        card.findViewById(R.id.favorite).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(new WallpaperDatabase(context).getAllWallpapers().isEmpty());
        assertEquals(R.drawable.ic_toolbar_unlove, iconOf(card));
        assertEquals(main.getString(R.string.wallpaper_favorite_removed, String.valueOf(all.get(0).getImageId())), snackbarText(main));
    }

    @Test
    public void favouritesListShowsSavedWallpapersAndItsHeartRemovesThem() {
        WallpaperDatabase db = new WallpaperDatabase(context);
        // Both rows are saved before the activity opens, so the favourites list has them when it
        // is first shown.
        db.saveWallpaper(saved(11, "red-dress"));
        db.saveWallpaper(saved(12, "blue-hat"));
        MainActivity main = openMain();
        NavigationView nav = main.findViewById(R.id.navigation_view);
        nav.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView list = grid(main);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("sexy red dress ", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Ann red-dress", ((TextView) first.findViewById(R.id.author)).getText().toString());
        assertEquals(R.drawable.ic_toolbar_love, iconOf(first));

        // A plain tap opens the preview with the original-size image URL as the url_image extra.
        first.findViewById(R.id.card).performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperBoardPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/o.png", preview.getStringExtra("url_image"));

        pressLong(first.findViewById(R.id.card));
        // getNextStartedActivity removes the intent it returns, so null here means the long press
        // started nothing new.
        assertNull(shadowOf(main).getNextStartedActivity()); // the options, not the preview too
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("com.calreria.hotbabesHD.dialog.wallpaper.options"));

        // The heart in the favourites list removes that row from the list and from the database,
        // and leaves the other favourite.
        first.findViewById(R.id.favorite).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(db.isWallpaperSaved("11"));
        assertTrue(db.isWallpaperSaved("12"));
    }

    @Test
    public void staleHeartTapsRemoveTheFavouriteForGood() {
        WallpaperDatabase db = new WallpaperDatabase(context);
        // Two rows with image id 11. The first heart tap deletes by image id, which removes both
        // rows, as databaseSavesLooksUpAndDeletesByImageId shows.
        db.saveWallpaper(saved(11, "red-dress"));
        db.saveWallpaper(saved(11, "red-dress")); // a second row for the same image
        MainActivity main = openMain();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View heart = grid(main).getChildAt(0).findViewById(R.id.favorite);
        heart.performClick();
        heart.performClick(); // again before the list is laid out: the row has no position now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // One card stays in the list even though the database now holds no row for image 11.
        assertEquals(1, grid(main).getAdapter().getItemCount());

        grid(main).getChildAt(0).findViewById(R.id.favorite).performClick(); // its rows are gone already
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Tapping the last card still removes it from the list, although there is nothing left in
        // the database to delete.
        assertEquals(0, grid(main).getAdapter().getItemCount());
        assertFalse(db.isWallpaperSaved("11"));
    }

    @Test
    public void emptyFavouritesShowNothing() {
        MainActivity main = openMain();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // With no saved rows the list is empty, with no extra row either.
        assertEquals(0, grid(main).getAdapter().getItemCount());
    }

    @Test
    public void databaseSavesLooksUpAndDeletesByImageId() {
        WallpaperDatabase db = new WallpaperDatabase(context);
        assertTrue(db.getAllWallpapers().isEmpty());
        db.saveWallpaper(saved(42, "one"));
        db.saveWallpaper(saved(42, "one"));
        db.saveWallpaper(saved(7, "two"));
        assertTrue(db.isWallpaperSaved("42"));
        assertFalse(db.isWallpaperSaved("43"));

        // Rows come back in insertion order with ids counting from 1, so index 2 is the third
        // save, image 7, with id 3.
        Wallpaper read = db.getAllWallpapers().get(2);
        assertEquals(3, read.getId());
        assertEquals(7, read.getImageId());
        assertEquals("http://127.0.0.1:1/o.png", read.getOriginal());
        assertEquals("http://127.0.0.1:1/s.png", read.getSmall());
        assertEquals("http://127.0.0.1:1/m.png", read.getMedium());
        // Read back, the photo URL comes out as photographer and the photographer as url.
        assertEquals("https://www.pexels.com/photo/sexy-two-7/", read.getPhotographer());
        assertEquals("Ann two", read.getUrl());

        // A new Wallpaper built with image id 42 is enough to delete: both rows for 42 go, leaving
        // only image 7.
        db.deleteWallpaper(saved(42, "one"));
        assertFalse(db.isWallpaperSaved("42"));
        assertEquals(1, db.getAllWallpapers().size());
    }
}
