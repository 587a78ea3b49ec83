/*
 * Stand-in for the helper library's view utilities (not served by any registry): only the members
 * this app calls, written from their callers.
 */
package com.helpers.android.core.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

public class ViewHelper {

    /** Lets the toolbar's own views use its whole width. */
    public static void setupToolbar(Toolbar toolbar) {
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.setPadding(0, 0, 0, 0);
    }

    /** Gives a grid a new span count and lays it out again. */
    public static void resetSpanCount(RecyclerView recyclerView, int spanCount) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
            recyclerView.requestLayout();
        }
    }
}
