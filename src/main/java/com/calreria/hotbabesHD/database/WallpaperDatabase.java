/*
 * SQLite store of saved wallpapers in a single wallpapers table. saveWallpaper inserts a row, and
 * getAllWallpapers maps every row back to a Wallpaper by column position. isWallpaperSaved and
 * deleteWallpaper both match rows on image_id.
 */
package com.calreria.hotbabesHD.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class WallpaperDatabase extends SQLiteOpenHelper {

    public WallpaperDatabase(Context context) {
        // Schema version 4. Opening a file with a lower version runs onUpgrade, which drops every
        // stored row.
        super(context, "Wallpaper Wizard", null, 4);
    }

    public List<Wallpaper> getAllWallpapers() {
        List<Wallpaper> wallpaperList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM wallpapers";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // An empty table leaves moveToFirst false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Wallpaper wallpaper = new Wallpaper();
                wallpaper.setId(Integer.parseInt(cursor.getString(0)));
                wallpaper.setOriginal(cursor.getString(1));
                wallpaper.setSmall(cursor.getString(2));
                wallpaper.setMedium(cursor.getString(3));
                // Index 4 is the url column and index 5 the photographer column, so these two
                // reads are crossed. saveWallpaper crosses them the same way, so each value comes
                // back to the field it was saved from.
                wallpaper.setPhotographer(cursor.getString(4));
                wallpaper.setUrl(cursor.getString(5));
                wallpaper.setImageId(cursor.getInt(6));
                wallpaperList.add(wallpaper);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wallpaperList;
    }

    public void saveWallpaper(Wallpaper wallpaper) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("original", wallpaper.getOriginal());
        values.put("small", wallpaper.getSmall());
        values.put("medium", wallpaper.getMedium());
        // Photographer goes into the url column and url into the photographer column, matching the
        // crossed reads in getAllWallpapers; changing only one side would swap the two fields.
        values.put("url", wallpaper.getPhotographer());
        values.put("photographer", wallpaper.getUrl());
        values.put("image_id", wallpaper.getImageId());
        // Nothing checks for duplicates: the same image_id can be inserted twice, and
        // deleteWallpaper then removes every such row.
        db.insert("wallpapers", null, values);
        db.close();
    }

    public boolean isWallpaperSaved(String imageId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The image id is passed as a bound parameter; any matching row, duplicates included,
        // makes the result true.
        Cursor cursor = db.rawQuery("SELECT 1 FROM wallpapers WHERE image_id=?", new String[]{imageId});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    public void deleteWallpaper(Wallpaper wallpaper) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("wallpapers", "image_id = ?", new String[]{String.valueOf(wallpaper.getImageId())});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query = "CREATE TABLE wallpapers(id INTEGER PRIMARY KEY," +
                "original TEXT," +
                "small TEXT," +
                "medium TEXT," +
                "url TEXT," +
                "photographer TEXT," +
                "image_id INTEGER)";

        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS wallpapers");
        onCreate(db);
    }
}
