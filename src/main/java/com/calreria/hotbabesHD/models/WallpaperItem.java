package com.calreria.hotbabesHD.models;

import com.google.gson.annotations.SerializedName;

/**
 * One photo of the search API's answer. An item made with no values is the load-more row's
 * placeholder.
 */
public class WallpaperItem {

    private int id;
    private String url;
    private String photographer;
    @SerializedName("src")
    private Images images;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPhotographer() {
        return photographer;
    }

    public Images getImages() {
        return images;
    }

    /** The photo's image URLs, from largest to smallest. */
    public static class Images {
        private String original;
        private String medium;
        private String small;

        public String getOriginal() {
            return original;
        }

        public String getMedium() {
            return medium;
        }

        public String getSmall() {
            return small;
        }
    }
}
