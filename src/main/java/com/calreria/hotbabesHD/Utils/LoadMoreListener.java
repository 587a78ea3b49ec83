package com.calreria.hotbabesHD.Utils;

/**
 * Asked for the next page when the load-more row's retry is tapped.
 */
public interface LoadMoreListener {

    void onLoadMore();

}
