package com.calreria.hotbabesHD.network;

import com.calreria.hotbabesHD.models.WallpaperItem;
import com.google.gson.annotations.SerializedName;

/**
 * A page of search results, with the number of matches in all pages.
 */
public class WallpaperResponse {

    @SerializedName("total_results")
    private int total;
    @SerializedName("photos")
    private WallpaperItem[] wallpapers;

    public int getTotal() {
        return total;
    }

    public WallpaperItem[] getWallpapers() {
        return wallpapers;
    }
}
