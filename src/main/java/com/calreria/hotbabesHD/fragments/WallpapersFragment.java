/*
 * Shows a grid of wallpapers fetched through Retrofit, with a banner ad, a collapsing app bar, a
 * sort popup, swipe-to-refresh and endless scrolling. onAttach keeps the host activity,
 * onCreateView binds the views and starts the banner, and onActivityCreated builds the adapter and
 * grid, creates wallpaperApi and calls loadPage. loadPage makes a first call only to read the
 * total, derives lastPage from it, picks currentPage and hands off to fetchWallpapers. Later pages
 * come through loadNextPage as the scroll listener advances currentPage. currentPage, lastPage and
 * the adapter are the state these methods share, updated from Retrofit callbacks.
 */
package com.calreria.hotbabesHD.fragments;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.helpers.android.core.utils.ColorHelper;
import com.helpers.android.core.utils.DrawableTintHelper;
import com.helpers.android.core.utils.ViewHelper;
import com.helpers.android.core.utils.WindowHelper;
import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.Utils.ErrorLogger;
import com.calreria.hotbabesHD.Utils.LoadMoreListener;
import com.calreria.hotbabesHD.Utils.Popup;
import com.calreria.hotbabesHD.activities.MainActivity;
import com.calreria.hotbabesHD.adapters.WallpaperAdapter;
import com.calreria.hotbabesHD.config.AppConfig;
import com.calreria.hotbabesHD.helpers.DrawableHelper;
import com.calreria.hotbabesHD.helpers.EndlessScrollListener;
import com.calreria.hotbabesHD.helpers.IntroHelper;
import com.calreria.hotbabesHD.helpers.RecyclerViewHelper;
import com.calreria.hotbabesHD.items.SortOptions;
import com.calreria.hotbabesHD.network.ApiClient;
import com.calreria.hotbabesHD.network.WallpaperApi;
import com.calreria.hotbabesHD.models.WallpaperItem;
import com.calreria.hotbabesHD.network.WallpaperResponse;
import com.calreria.hotbabesHD.preferences.Preferences;

import java.io.IOException;
import java.util.Random;
import java.net.SocketTimeoutException;

/**
 * Implements LoadMoreListener and passes itself to the WallpaperAdapter constructor in
 * onActivityCreated.
 */
public class WallpapersFragment extends Fragment implements LoadMoreListener {

    /**
     * Host activity, cast in onAttach; errorMessageFor, extractWallpapers and the span lookup read
     * resources and preferences through it.
     */
    protected FragmentActivity activity;

    WallpaperAdapter adapter;
    EndlessScrollListener endlessScrollListener;

    /**
     * Holds the batch from the latest fetchWallpapers response and is replaced on each one.
     */
    WallpaperItem[] wallpapers;

    private View rootView;
    private boolean isLoadingMore = false;
    private boolean pendingFetch = false;

    /**
     * Distance the toolbar slides up when hidden, set in onActivityCreated.
     */
    private int toolbarHeight;
    /**
     * These two flags make onAppBarOffsetChanged act only when the state changes, not on every
     * offset event, so an animation already under way is not restarted.
     */
    private boolean statusBarTinted = false;
    private boolean toolbarVisible = false;

    /**
     * Banner container; loadPage, loadNextPage and onResume show it, and a failed next page hides
     * it.
     */
    @BindView(R.id.banner_container)
    LinearLayout adContainer;

    @BindView(R.id.appbar)
    AppBarLayout mAppBar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.search_bar_title)
    TextView search_bar_title;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.navigation)
    ImageView mNavigation;

    @BindView(R.id.sort)
    ImageView mMenuSort;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.progress)
    ProgressBar mProgress;

    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;

    @BindView(R.id.error_btn_retry)
    Button mBtnRetry;

    @BindView(R.id.error_txt_cause)
    TextView mtxtError;

    @BindView(R.id.image_dinosaur)
    ImageView mImageDinosaur;
    WallpaperApi wallpaperApi;
    /**
     * Total divided by the page size of 20; lastPage is its whole part, and the scroll listener
     * wraps to page 0 once currentPage reaches it.
     */
    private float pageCount;
    private int lastPage;
    /**
     * The page createCurrentPageCall requests; loadPage sets it and the scroll listener advances
     * it.
     */
    private int currentPage;
    private int savedPage;
    private AdView adView;
    private static boolean initialized;

    public WallpapersFragment() { /* Required empty public constructor */ }

    /**
     * offset is the collapsed fraction of the app bar: verticalOffset -150 with a scroll range of
     * 200 gives 0.75, which slides the toolbar back in. Fully collapsed (1) hides it, and between
     * 0.8 and 1 nothing changes, so the toolbar does not flicker near the edge. A zero range with
     * offset 0 gives NaN, which matches no branch.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = mAppBar.getTotalScrollRange();
        float offset = (float) Math.abs(verticalOffset) / totalScrollRange;
        if (offset == 1) {
            if (toolbarVisible) {
                toolbarVisible = false;
                // Cancelling first stops a slide still running the other way from fighting the new
                // one.
                mToolbar.animate().cancel();
                //noinspection ResourceType
                mToolbar.animate().translationY(-toolbarHeight).setInterpolator(new DecelerateInterpolator()).setDuration(400).start();
            }
        } else if (offset < 0.8f) {
            if (!toolbarVisible) {
                toolbarVisible = true;
                mToolbar.animate().cancel();

                //noinspection ResourceType
                mToolbar.animate().translationY(0).setInterpolator(new LinearOutSlowInInterpolator()).setDuration(400).start();
            }
        }

        // The status bar uses its own thresholds: under 0.2 marks it tinted, full collapse clears
        // that, and values in between keep the last state.
        if (offset < 0.2f) {
            if (!statusBarTinted) {
                statusBarTinted = true;
                ColorHelper.getAttributeColor(getActivity(), R.attr.colorPrimary);
                ColorHelper.updateStatusBarIconColor(getActivity());
            }
        } else if (offset == 1) {
            if (statusBarTinted) {
                statusBarTinted = false;
                ColorHelper.updateStatusBarIconColor(getActivity());
            }
        }
    }

    /**
     * Stores the picked item's sort order, reloads through refresh and closes the popup.
     * onCreateView resets the order to random, so the pick holds only until the view is created
     * again.
     */
    private void onSortSelected(Popup popup, int index) {
        Preferences.getInstance(getActivity()).setSortBy(((SortOptions) popup.getItems().get(index)).getSortOrder());
        refresh();
        popup.dismiss();
    }
    /**
     * Only the first error after the layout was hidden sets the message; while the layout stays
     * visible, later errors keep the first text.
     */
    private void showError(Throwable throwable) {
        if (mErrorLayout.getVisibility() == View.GONE) {
            mErrorLayout.setVisibility(View.VISIBLE);
            mtxtError.setText(errorMessageFor(throwable));
        }
    }

    /**
     * Loads currentPage with the sort chosen in loadPage; a refresh replaces the list. If
     * refreshing fails, only the spinner stops and no error layout is shown.
     */
    private void fetchWallpapers(final boolean refreshing, final boolean sortChanged) {
        // A refresh shows the swipe spinner; a plain load relies on the progress bar loadPage
        // already showed.
        if (refreshing)
            mSwipe.setRefreshing(true);

        createCurrentPageCall().enqueue(new Callback<WallpaperResponse>() {
            @Override
            public void onResponse(Call<WallpaperResponse> call, Response<WallpaperResponse> response) {

                // showLoading hides a visible error layout and shows the progress bar, and the
                // next lines hide the progress again, so afterwards both are gone.
                showLoading();
                mSwipe.setRefreshing(false);
                mProgress.setVisibility(View.GONE);

                wallpapers = extractWallpapers(response);

                // A refresh clears the old items first; otherwise the page is appended, as after
                // refresh(), which already emptied the adapter.
                if (refreshing) resetAdapter();
                adapter.addItems(wallpapers);

                // Intro failures are only logged, so they cannot keep startLoadMore below from
                // running.
                try{
                    // getActivity() is null once the fragment is detached.
                    if(getActivity() != null){
                        IntroHelper.showIntro(getActivity(), mRecyclerView, rootView);
                    }
                }catch (Exception e){
                    ErrorLogger.logError(Log.getStackTraceString(e));
                }
                adapter.startLoadMore();
            }

            @Override
            public void onFailure(Call<WallpaperResponse> call, Throwable t) {
                mProgress.setVisibility(View.GONE);

                t.printStackTrace();
                if (refreshing)
                    mSwipe.setRefreshing(false);
                else showError(t);
            }
        });
    }


    /**
     * Returns no items when response.isSuccessful() is false, after showing a toast.
     */
    private WallpaperItem[] extractWallpapers(Response<WallpaperResponse> response) {
        // Starts empty so an unsuccessful response adds nothing to the adapter.
        WallpaperItem[] items = new WallpaperItem[0];

        if (response.isSuccessful()) {
            WallpaperResponse wallpaperResponse = response.body();
            items = wallpaperResponse.getWallpapers();
            return items;
        }
        Toast.makeText(activity, "Not Fetched", Toast.LENGTH_SHORT).show();
        return items;
    }

    private void setupAppBar() {
        // AppBarLayout reports 0 when expanded and minus the total scroll range when fully
        // collapsed.
        mAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> onAppBarOffsetChanged(layout, offset));
    }


    private void setupToolbar() {

        // A null icon for the configured style leaves mNavigation with its layout image; the icon
        // is tinted with textColorPrimary otherwise.
        Drawable drawable = DrawableHelper.getNavigationIcon(getActivity(), AppConfig.getInstance().getNavigationIconStyle());
        int navIconColor = ColorHelper.getAttributeColor(getActivity(), android.R.attr.textColorPrimary);

        if (drawable != null) mNavigation.setImageDrawable(DrawableTintHelper.tint(drawable, navIconColor));
        mNavigation.setOnClickListener(this::onNavigationClick);

        search_bar_title.setTextColor(navIconColor);

        // On Lollipop and later the top margin grows by the status bar height, only when the
        // toolbar's layout params are CoordinatorLayout ones, and the card_lift state animator is
        // attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mToolbar.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) mToolbar.getLayoutParams();
                p.setMargins(p.leftMargin, p.topMargin + WindowHelper.getStatusBarHeight(getActivity()), p.rightMargin, p.bottomMargin);
            }
            StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(getActivity(), R.animator.card_lift);
            mToolbar.setStateListAnimator(stateListAnimator);
        }
        mMenuSort.setImageDrawable(DrawableTintHelper.getTintedDrawable(getActivity(), R.drawable.ic_toolbar_sort, navIconColor));
        mMenuSort.setOnClickListener(this::showSortPopup);
    }

    /**
     * Clears the list and reloads with the progress bar rather than the swipe spinner;
     * fetchWallpapers then appends to the empty adapter.
     */
    private void refresh() {
        resetAdapter();
        loadPage(false);
    }


    /**
     * Fetches currentPage, already advanced by the scroll listener, and appends it. Load-more
     * restarts only while pages remain: with lastPage 4, finishing page 3 restarts it and page 4
     * leaves it stopped.
     */
    private void loadNextPage() {
            createCurrentPageCall().enqueue(new Callback<WallpaperResponse>() {
                @Override
                public void onResponse(Call<WallpaperResponse> call, Response<WallpaperResponse> response) {
                    if(adContainer.getVisibility() == View.GONE)
                        adContainer.setVisibility(View.VISIBLE);

                    adapter.stopLoadMore();
                    isLoadingMore = false;
                    WallpaperItem[] items = extractWallpapers(response);

                    adapter.addItems(items);
                    if(currentPage < lastPage){
                        adapter.startLoadMore();
                    }
                }

                @Override
                public void onFailure(Call<WallpaperResponse> call, Throwable t) {
                    Log.i("PAGINATION ERROR", String.valueOf(t.getMessage()));
                    t.printStackTrace();
                    // The ad container is hidden while the adapter shows the error. loadPage and
                    // onResume() show it again.
                    adContainer.setVisibility(View.GONE);
                    adapter.showError(true, errorMessageFor(t));

                }
            });
    }

    /**
     * 20 items per page; the same page size derives lastPage in loadPage.
     */
    private Call<WallpaperResponse> createCurrentPageCall() {
        return wallpaperApi.fetchWallpapers("sexy", 20, currentPage);
    }

    private void showLoading() {
        if (mErrorLayout.getVisibility() == View.VISIBLE) {
            mErrorLayout.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used only by loadPage, which reads nothing from its body but the total.
     */
    private Call<WallpaperResponse> createFirstPageCall(){
        return wallpaperApi.fetchWallpapers("sexy", 1, 8);
    }

    /**
     * A pull-to-refresh reloads only when the progress bar is hidden and currentPage is 0;
     * otherwise the spinner stops at once and nothing loads.
     */
    private void onRefreshRequested() {

        if (mProgress.getVisibility() == View.GONE && currentPage == 0) {
            loadPage(true);
        } else {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * Chooses the message in this order: no network connection first, then a socket timeout, and
     * any other failure as unavailable.
     */
    private String errorMessageFor(Throwable t) {
        String cause = activity != null && isAdded() ? activity.getResources().getString(R.string.error_msg_unknown) : null;

        if (!Preferences.getInstance(activity).isNetworkConnected())
            cause = activity.getResources().getString(R.string.error_msg_no_internet);
        else if (t instanceof SocketTimeoutException)
            cause = activity.getResources().getString(R.string.error_msg_timeout);
        else cause = activity.getResources().getString(R.string.error_msg_unavailable);

        return cause;
    }

    /**
     * Anchors the sort list to the sort icon; onSortSelected handles the pick.
     */
    private void showSortPopup(View v) {
        Popup.builder(getActivity())
                .to(mMenuSort)
                .list(SortOptions.getSortItems(getActivity(), true))
                .callback(this::onSortSelected)
                .show();
    }

    /**
     * Opens the drawer only when hosted by MainActivity; other hosts ignore the click.
     */
    private void onNavigationClick(View v) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openDrawer();
        }
    }

    /**
     * Retry reloads with refresh set, so on success fetchWallpapers clears the adapter before
     * adding the page.
     */
    private void onRetryClick(View v) { isLoadingMore= true; loadPage(true); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        // Binding has to happen before any bound view is used here or in onActivityCreated.
        ButterKnife.bind(this, rootView);

        // Every new view starts in random order, which loadPage reads to choose the start page.
        Preferences.getInstance(activity).setSortBy(SortOptions.SortOrder.SORT_RANDOM);

        // The Audience Network SDK is initialized before the AdView is created and loaded.
        AudienceNetworkAds.initialize(getActivity());
        adView = new AdView(activity, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);

        // Ad events are not acted on; only errors are logged.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
            }


            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("ADLOG", "onError: ");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        adView.loadAd();

        return rootView;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
    }

    /**
     * Shows the ad container and either the swipe spinner (refresh) or the progress bar, then asks
     * for the first page only to learn the total before choosing the page fetchWallpapers loads.
     * refresh is passed on, so a refresh replaces the list and a plain load appends.
     */
    public void loadPage(final boolean refresh) {
        if(adContainer.getVisibility() == View.GONE)
        adContainer.setVisibility(View.VISIBLE);


        if (refresh) mSwipe.setRefreshing(true);
        else mProgress.setVisibility(View.VISIBLE);
        createFirstPageCall().enqueue(new Callback<WallpaperResponse>() {
            @Override
            public void onResponse(Call<WallpaperResponse> call, Response<WallpaperResponse> response) {
                // An HTTP error has no body: it is shown as a failure, with its retry.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                WallpaperResponse wallpaperResponse = response.body();
                // Preferences need the activity; without it no page is fetched.
                if(activity != null) {
                    // Latest order starts at page 1 and leaves lastPage as it was.
                    if (Preferences.getInstance(activity).getSortBy() == SortOptions.SortOrder.SORT_LATEST) {
                        currentPage = 1;
                        savedPage = currentPage;
                        fetchWallpapers(refresh, false);
                    }
                    if (Preferences.getInstance(activity).getSortBy() == SortOptions.SortOrder.SORT_RANDOM) {
                        // A total of 95 gives lastPage 4 after the cast below, whether or not this
                        // division keeps the fraction.
                        pageCount = wallpaperResponse.getTotal() / 20;
                        Log.i("RESPONSE",String.valueOf(pageCount));

                        lastPage = (int) pageCount;
                        Log.i("RESPONSE",String.valueOf(lastPage));

                        // Start from a random page; the last page wraps to 0
                        // Random.nextInt needs a positive bound, so a total under 20 starts at page
                        // 0. With lastPage 4 this gives 1 to 4, and 4 becomes 0, so the
                        // start page is 0 to 3.
                        currentPage = lastPage > 0 ? new Random().nextInt(lastPage)+1 : 0;
                        if (currentPage == lastPage) currentPage = 0;
                        savedPage = currentPage;
                        fetchWallpapers(refresh, false);
                    }
                }else{
                    Log.d("TESTING", "ITS NULL BRO");
                }
            }

            // Also reached for HTTP errors through the call in onResponse; it shows the error
            // layout, and a refresh also stops the spinner and shows a toast.
            @Override
            public void onFailure(Call<WallpaperResponse> call, Throwable t) {
                t.printStackTrace();
                mProgress.setVisibility(View.GONE);
                showError(t);
                if (refresh){
                    mSwipe.setRefreshing(false);
                    Toast.makeText(activity, "Connection Failed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Returns true only when it actually scrolled, meaning a GridLayoutManager is set and
     * gridLayoutManager.findFirstVisibleItemPosition() is above 0.
     */
    public boolean scrollToTop() {
        if (mRecyclerView != null) {

            if (!(mRecyclerView.getLayoutManager() instanceof GridLayoutManager)) return false;

            GridLayoutManager gridLayoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            if (gridLayoutManager.findFirstVisibleItemPosition() > 0) {
                mRecyclerView.smoothScrollToPosition(0);
                return true;
            }
        }
        return false;
    }
    /**
     * Only clears the adapter's items; page state is left for the next loadPage to set.
     */
    public void resetAdapter() {
        adapter.clearItems();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerViewHelper.setup(mRecyclerView, true);

            Resources res = getResources();
            // Toolbar height plus a margin on each side, e.g. 56px with 8px margins gives 72px.
            toolbarHeight = res.getDimensionPixelSize(R.dimen.default_toolbar_height) + res.getDimensionPixelSize(R.dimen.content_margin) * 2;


        ViewHelper.setupToolbar(mToolbar);
        mToolbar.setTitle("");

        setupAppBar();
        setupToolbar();

        int textColorPrimary = ColorHelper.getAttributeColor(activity, android.R.attr.textColorPrimary);
        mBtnRetry.setTextColor(textColorPrimary);
        mtxtError.setTextColor(textColorPrimary);
        mImageDinosaur.setColorFilter(textColorPrimary);

        mProgress.getIndeterminateDrawable()
                .setColorFilter(ColorHelper.getAttributeColor(activity, R.attr.colorAccent), PorterDuff.Mode.SRC_IN);


            // The adapter has to exist before the span lookup and loadPage, whose callbacks add to
            // it.
            adapter = new WallpaperAdapter(activity, false, this);


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Column count comes from resources.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, getActivity().getResources().getInteger(R.integer.wallpapers_column_count));
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 takes one column; type 1 takes two in portrait and three in
                // landscape; every other case takes two.
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        if (activity.getResources().getConfiguration().orientation
                                == Configuration.ORIENTATION_PORTRAIT) {
                            return 2;
                        } else if (activity.getResources().getConfiguration().orientation
                                == Configuration.ORIENTATION_LANDSCAPE) {
                            return 3;
                        }
                }
                return 2;
            }
        });

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(adapter);
        mBtnRetry.setOnClickListener(this::onRetryClick);

        // Created before loadPage, whose calls all come from it.
        wallpaperApi = ApiClient.getClient().create(WallpaperApi.class);
        loadPage(false);

        // Each call advances to the next page and loads it; at lastPage it wraps currentPage to 0
        // without loading. With lastPage 4 and start page 2, calls load 3 and 4, the next resets
        // to 0, and one after that loads 1.
        endlessScrollListener = new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
                if (currentPage == lastPage) {
                    currentPage = 0;
                    isLoadingMore = false;
                    Log.d("TESTING", "onLoadMore: ");
                }else {
                    Log.d("TESTING", "loading next page>>"+lastPage);
                    isLoadingMore= true;
                    currentPage++;

                    loadNextPage();
                }
            }
        };

        mRecyclerView.addOnScrollListener(endlessScrollListener);


        mSwipe.setColorSchemeColors(ColorHelper.getAttributeColor(activity, R.attr.colorAccent));
        mSwipe.setOnRefreshListener(this::onRefreshRequested);
    }

    /**
     * Reloads currentPage without advancing it, unlike the scroll listener.
     */
    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    /**
     * The column count resource is read again so the grid takes its value for the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewHelper.resetSpanCount(
                mRecyclerView
                , activity.getResources().getInteger(R.integer.wallpapers_column_count)
        );
        RecyclerViewHelper.setup(mRecyclerView, true);
    }
    /**
     * Shows the banner again if a failed next page hid it.
     */
    @Override
    public void onResume() {
        if(adContainer.getVisibility() == View.GONE)
            adContainer.setVisibility(View.VISIBLE);
        super.onResume();
    }
}
