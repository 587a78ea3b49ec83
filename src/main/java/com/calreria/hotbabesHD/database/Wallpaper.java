/*
 * Serializable holder for one saved wallpaper. It carries the database row id, three image
 * variants as strings, a url, a photographer and an int imageId. WallpaperDatabase fills it
 * through the setters and reads it through the getters.
 */
package com.calreria.hotbabesHD.database;

import java.io.Serializable;

public class Wallpaper implements Serializable {

    private int id;
    private String original;
    private String small;
    private String medium;
    private String url;
    private String photographer;
    /**
     * The database matches on this value when it checks for or deletes a saved wallpaper.
     */
    private int imageId;

    public Wallpaper() {
    }

    /**
     * Arguments come in the order original, small, medium, photographer, url, imageId, which
     * differs from the field order; id stays 0 here and is set only through setId.
     */
    public Wallpaper(String original, String small, String medium, String photographer, String url, int imageId) {
        this.original = original;
        this.small = small;
        this.medium = medium;
        this.url = url;
        this.photographer = photographer;
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginal() {
        return original;
    }

    public void setPhotographer(String photographer) {
        this.photographer = photographer;
    }

    public String getUrl() {
        return url;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getPhotographer() {
        return photographer;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getSmall() {
        return small;
    }

    public String getMedium() {
        return medium;
    }
}
