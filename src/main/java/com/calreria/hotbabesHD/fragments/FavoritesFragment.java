/*
 * Shows the favourites stored in WallpaperDatabase in the same grid layout as the wallpaper list.
 * The shared layout's title is set to favourites, its sort control hidden and pull-to-refresh
 * turned off, since the data is local. The navigation icon opens MainActivity's drawer. The list
 * is read once when the view is created.
 */
package com.calreria.hotbabesHD.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.activities.MainActivity;
import com.calreria.hotbabesHD.adapters.FavoritesAdapter;
import com.calreria.hotbabesHD.config.AppConfig;
import com.calreria.hotbabesHD.database.WallpaperDatabase;
import com.calreria.hotbabesHD.helpers.DrawableHelper;
import com.calreria.hotbabesHD.helpers.RecyclerViewHelper;

/**
 * The saved wallpapers, in the wallpaper list's grid; a heart tap removes one.
 */
public class FavoritesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the wallpaper list layout so both screens look alike.
        View view = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        Context context = getActivity();

        ((TextView) view.findViewById(R.id.search_bar_title)).setText(R.string.nav_favorites);
        ImageView navigation = view.findViewById(R.id.navigation);
        navigation.setImageDrawable(DrawableHelper.getNavigationIcon(context, AppConfig.getInstance().getNavigationIconStyle()));
        // The cast holds only while the host is MainActivity.
        navigation.setOnClickListener(v -> ((MainActivity) getActivity()).openDrawer());
        // Sorting and swipe refresh have no meaning for a local list.
        view.findViewById(R.id.sort).setVisibility(View.GONE);
        view.findViewById(R.id.swipe).setEnabled(false);

        RecyclerView grid = view.findViewById(R.id.recyclerview);
        // Column count from resources, so it can differ per screen configuration.
        grid.setLayoutManager(new GridLayoutManager(context, getResources().getInteger(R.integer.wallpapers_column_count)));
        RecyclerViewHelper.setup(grid, true);
        FavoritesAdapter adapter = new FavoritesAdapter(context, true, null);
        // Read once here; changes made elsewhere show the next time the view is created.
        adapter.addItems(new WallpaperDatabase(context).getAllWallpapers());
        grid.setAdapter(adapter);
        return view;
    }
}
