package com.calreria.hotbabesHD.fragments;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.calreria.hotbabesHD.R;

public class WallpapersFragment_ViewBinding implements Unbinder {
  private WallpapersFragment target;

  public WallpapersFragment_ViewBinding(WallpapersFragment target, View source) {
    this.target = target;

    // Fields are assigned directly on the target, so they must not be private in
    // WallpapersFragment.
    target.mNavigation = a_2.a(source, R.id.navigation, "field 'mNavigation'", ImageView.class);
    target.mMenuSort = a_2.a(source, R.id.sort, "field 'mMenuSort'", ImageView.class);
    target.mAppBar = a_2.a(source, R.id.appbar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbar = a_2.a(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.search_bar_title = a_2.a(source, R.id.search_bar_title, "field 'search_bar_title'", TextView.class);
    target.mRecyclerView = a_2.a(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipe = a_2.a(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mProgress = a_2.a(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mErrorLayout = a_2.a(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mBtnRetry = a_2.a(source, R.id.error_btn_retry, "field 'mBtnRetry'", Button.class);
    target.mtxtError = a_2.a(source, R.id.error_txt_cause, "field 'mtxtError'", TextView.class);
    target.mImageDinosaur = a_2.a(source, R.id.image_dinosaur, "field 'mImageDinosaur'", ImageView.class);
    target.adContainer = a_2.a(source, R.id.banner_container, "field 'adContainer'", LinearLayout.class);
  }
}
