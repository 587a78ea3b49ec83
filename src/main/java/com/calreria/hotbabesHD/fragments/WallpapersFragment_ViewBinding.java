/*
 * Binds the fragment's views for ButterKnife: the constructor finds each required view in source
 * by id, checks its type and assigns it to the matching field of target, and unbind clears those
 * fields again. Utils.findRequiredViewAsType throws when a view is missing or of another type,
 * naming the field in its message. The fields it writes are package-private in WallpapersFragment,
 * which this class reaches by sharing its package.
 */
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
import butterknife.internal.Utils;

import com.calreria.hotbabesHD.R;

public class WallpapersFragment_ViewBinding implements Unbinder {
  private WallpapersFragment target;

  /**
   * Keeps target so unbind can clear the same fragment later; source must be the inflated fragment
   * layout holding every id below.
   */
  public WallpapersFragment_ViewBinding(WallpapersFragment target, View source) {
    this.target = target;

    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", ImageView.class);
    target.mMenuSort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'mMenuSort'", ImageView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.search_bar_title = Utils.findRequiredViewAsType(source, R.id.search_bar_title, "field 'search_bar_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mBtnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'mBtnRetry'", Button.class);
    target.mtxtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'mtxtError'", TextView.class);
    target.mImageDinosaur = Utils.findRequiredViewAsType(source, R.id.image_dinosaur, "field 'mImageDinosaur'", ImageView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'adContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WallpapersFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree.
    target.mNavigation = null;
    target.mMenuSort = null;
    target.mAppBar = null;
    target.mToolbar = null;
    target.search_bar_title = null;
    target.mRecyclerView = null;
    target.mSwipe = null;
    target.mProgress = null;
    target.mErrorLayout = null;
    target.mBtnRetry = null;
    target.mtxtError = null;
    target.mImageDinosaur = null;
    target.adContainer = null;
  }
}
