package com.calreria.hotbabesHD.helpers;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for more when the grid comes within a few rows of its end. After asking, it waits until
 * the list has changed or the grid has left the end again, so one scroll asks once.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final GridLayoutManager layoutManager;
    private int currentPage = 0;
    private int totalAtLastRequest = -1;
    private boolean armed = true;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int visibleThreshold = 5 * layoutManager.getSpanCount();
        boolean nearEnd = layoutManager.findLastVisibleItemPosition() + visibleThreshold > totalItemCount;

        if (!nearEnd || totalItemCount != totalAtLastRequest) armed = true;
        if (armed && nearEnd && totalItemCount > 0) {
            armed = false;
            totalAtLastRequest = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView);
}
