/*
 * Robolectric tests of WallpapersFragment's browse grid against the local search server. They
 * cover paging with the load-more row and wrap-around, errors and retry on the first and later
 * pages, swipe refresh, the sort popup, the toolbar's offset, scroll-to-top and the column count.
 * Tests read the fragment's fields directly and reach private methods and fields by reflection.
 * servePhotos replaces the server's data with a chosen number of photos before the activity opens.
 */
package com.calreria.hotbabesHD.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.calreria.hotbabesHD.AppTestSupport;
import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.activities.MainActivity;
import com.calreria.hotbabesHD.adapters.WallpaperAdapter;
import com.calreria.hotbabesHD.items.SortOptions;
import com.calreria.hotbabesHD.preferences.Preferences;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class BrowseListTest extends AppTestSupport {

    /**
     * Kept so that a test can pause, resume or reconfigure the same activity.
     */
    private ActivityController<MainActivity> controller;

    private WallpapersFragment open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return (WallpapersFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static int count(WallpapersFragment f) {
        // The count includes the load-more row while one is shown.
        return f.adapter.getItemCount();
    }

    private static void scrollBy(WallpapersFragment f, int dy) {
        // The idle after the scroll lets the scroll listeners run and any page request start.
        f.mRecyclerView.scrollBy(0, dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void moreLoadsNextPagesThenWrapsAfterTheLast() throws Exception {
        servePhotos(25); // one page past the first: the random start is page 0 and the last page is 1
        WallpapersFragment f = open();
        waitFor(() -> count(f) == 21);
        // View type 1 is the load-more row and view type 0 is a card.
        assertEquals(1, f.adapter.getItemViewType(20)); // the load-more row

        // A very large scroll reaches the end of the grid, which triggers loading the next page.
        scrollBy(f, 1_000_000);
        // 40 = 21 minus the load-more row, plus 20 new cards.
        waitFor(() -> count(f) == 40); // page 1 is the last: no load-more row after it
        assertEquals(0, f.adapter.getItemViewType(39));

        scrollBy(f, 1_000_000); // wraps to page 0 without a request
        // The sleep gives any request time to arrive; the count staying at 40 shows that none was
        // made.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, count(f));
        // Scrolling back up and then down again fires the load trigger once more.
        scrollBy(f, -1_000_000);
        scrollBy(f, 1_000_000); // the next trigger loads page 1 again, keeping every card
        // 60 = 40 + page 1's 20 cards again, appended after the existing ones.
        waitFor(() -> count(f) == 60);
    }

    @Test
    public void failedNextPageShowsErrorInTheRowAndHidesTheBannerThenRetries() throws Exception {
        WallpapersFragment f = open();
        waitFor(() -> count(f) == 21);
        assertEquals(1, f.adContainer.getChildCount()); // the ad view
        // With the server stopped, the next page request fails to connect.
        server.stop();
        scrollBy(f, 1_000_000);
        waitFor(() -> f.adContainer.getVisibility() == View.GONE);
        // Position 20 is the load-more row, which now shows the error text.
        View row = f.mRecyclerView.getLayoutManager().findViewByPosition(20);
        assertEquals(View.VISIBLE, row.findViewById(R.id.loadmore_errorlayout).getVisibility());
        assertEquals(f.getString(R.string.error_msg_unavailable), ((TextView) row.findViewById(R.id.loadmore_errortxt)).getText().toString());

        // Resuming shows the banner again after the failure hid it.
        controller.pause().resume();
        assertEquals(View.VISIBLE, f.adContainer.getVisibility());

        // Restarted on the same port, because the API address property still names that port.
        server.start(port);
        row.findViewById(R.id.loadmore_retry).performClick();
        waitFor(() -> count(f) > 21);
    }

    @Test
    public void failedFirstLoadShowsTheCauseAndRetryLoads() throws Exception {
        // Stopped before the activity opens, so the very first request fails.
        server.stop();
        WallpapersFragment f = open();
        waitFor(() -> f.mErrorLayout.getVisibility() == View.VISIBLE);
        assertEquals(f.getString(R.string.error_msg_unavailable), f.mtxtError.getText().toString());

        server.start(port);
        f.mBtnRetry.performClick();
        waitFor(() -> count(f) == 21);
        assertEquals(View.GONE, f.mErrorLayout.getVisibility());
    }

    @Test
    public void httpErrorOnTheFirstLoadShowsTheCause() throws Exception {
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets status 503 with no body; a length of -1 tells the server to send no
        // response body.
        refusing.createContext("/", ex -> { ex.sendResponseHeaders(503, -1); ex.close(); });
        refusing.start();
        // Replaces the address AppTestSupport set, so the app uses this server for this test.
        System.setProperty("wallpapers.api.url", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/v1/");
        try {
            WallpapersFragment f = open();
            waitFor(() -> f.mErrorLayout.getVisibility() == View.VISIBLE);
            // An HTTP error status gives the same unavailable message as a refused connection.
            assertEquals(f.getString(R.string.error_msg_unavailable), f.mtxtError.getText().toString());
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void fewerPhotosThanAPageShowOnRandomSort() throws Exception {
        servePhotos(15);
        WallpapersFragment f = open();
        // 16 = the 15 photos plus one extra row.
        waitFor(() -> count(f) == 16);
    }

    @Test
    public void lateIconCallbackPastTheListsEndDrawsNothing() throws Exception {
        WallpapersFragment f = open();
        // applyFavoriteIcon is private, so it is reached by reflection.
        Method icon = WallpaperAdapter.class.getDeclaredMethod("applyFavoriteIcon", ImageView.class, int.class, int.class, boolean.class);
        icon.setAccessible(true);
        ImageView heart = new ImageView(f.getActivity());
        // count(f) is one past the last index, so no row exists there and the heart is left with
        // no drawable.
        icon.invoke(f.adapter, heart, 0, count(f), false); // a palette for a row the list no longer has
        assertNull(heart.getDrawable());
    }

    @Test
    public void errorCauseFollowsConnectionAndFailure() throws Exception {
        WallpapersFragment f = open();
        Method cause = WallpapersFragment.class.getDeclaredMethod("errorMessageFor", Throwable.class);
        cause.setAccessible(true);
        // A timeout maps to the timeout message, and any other IOException maps to the unavailable
        // message.
        assertEquals(f.getString(R.string.error_msg_timeout), cause.invoke(f, new SocketTimeoutException()));
        assertEquals(f.getString(R.string.error_msg_unavailable), cause.invoke(f, new java.io.IOException()));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the no-internet message wins, even for a timeout.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(f.getString(R.string.error_msg_no_internet), cause.invoke(f, new SocketTimeoutException()));
    }

    @Test
    public void swipeReloadsOnlyOnPageZeroWithNoProgress() throws Exception {
        servePhotos(25);
        WallpapersFragment f = open();
        waitFor(() -> count(f) == 21);
        f.mSwipe.setRefreshing(true);
        f.mProgress.setVisibility(View.VISIBLE); // something is still loading: the spinner just stops
        // The refresh listener is a private field, read by reflection so that a refresh can be
        // fired without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(f.mSwipe);
        refresh.onRefresh();
        assertFalse(f.mSwipe.isRefreshing());
        f.mProgress.setVisibility(View.GONE);
        // With the progress view hidden, the same call reloads the page.
        refresh.onRefresh();
        waitFor(() -> !f.mSwipe.isRefreshing());
        assertEquals(21, count(f)); // the page once, not appended again
        assertEquals(1, f.adapter.getItemViewType(20)); // the load-more row, last
        scrollBy(f, 1_000_000); // binds down to the end: no placeholder bound as a card
    }

    @Test
    public void sortPopupStoresTheChoiceAndReloadsFromPageOne() {
        WallpapersFragment f = open();
        waitFor(() -> count(f) == 21);
        f.mMenuSort.performClick();
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        // The popup is anchored on the sort button and lists Latest before Random.
        assertEquals(f.mMenuSort, popup.getAnchorView());
        assertEquals("Latest", popup.getListView().getAdapter().getItem(0).toString());
        assertEquals("Random", popup.getListView().getAdapter().getItem(1).toString());
        // Picking index 0 stores SORT_LATEST, closes the popup and empties the list; the reload
        // then fills it again.
        popup.performItemClick(0);
        assertFalse(popup.isShowing());
        assertEquals(SortOptions.SortOrder.SORT_LATEST, Preferences.getInstance(f.getActivity()).getSortBy());
        assertEquals(0, count(f));
        waitFor(() -> count(f) == 21);
    }

    @Test
    public void appBarScrollToTopAndColumnsFollowTheScreen() throws Exception {
        WallpapersFragment f = open();
        waitFor(() -> count(f) == 21);
        Method offset = AppBarLayout.class.getDeclaredMethod("dispatchOffsetUpdates", int.class);
        offset.setAccessible(true);
        // dispatchOffsetUpdates is private; calling it with 0 and then with minus the full scroll
        // range acts as the app bar expanding and then collapsing.
        offset.invoke(f.mAppBar, 0);
        offset.invoke(f.mAppBar, -f.mAppBar.getTotalScrollRange());
        // A second of looper time lets the toolbar's movement finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(f.mToolbar.getTranslationY() < 0);
        offset.invoke(f.mAppBar, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, f.mToolbar.getTranslationY(), 0f);

        // scrollToTop returns false while the grid is already at the top, and true after the grid
        // has been scrolled down.
        assertFalse(f.scrollToTop());
        scrollBy(f, 2000);
        assertTrue(f.scrollToTop());

        // setQualifiers switches the resources to landscape, and after the configuration change
        // the grid uses 3 columns.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        assertEquals(3, ((android.support.v7.widget.GridLayoutManager) f.mRecyclerView.getLayoutManager()).getSpanCount());
    }
}
