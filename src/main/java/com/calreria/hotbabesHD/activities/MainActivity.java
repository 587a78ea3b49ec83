/*
 * Hosts the wallpaper list or favourites in one container beside a navigation drawer. Fragments
 * reach the drawer through openDrawer(). Drawer choices either swap the shown fragment or, for
 * settings, open a dialog over it. Storage permission results are forwarded to WallpaperHelper so
 * a save waiting on the permission can go on.
 */
package com.calreria.hotbabesHD.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.calreria.hotbabesHD.R;
import com.calreria.hotbabesHD.fragments.FavoritesFragment;
import com.calreria.hotbabesHD.fragments.WallpapersFragment;
import com.calreria.hotbabesHD.fragments.dialogs.WallpaperSettingsFragment;
import com.calreria.hotbabesHD.helpers.ContextInitializer;
import com.calreria.hotbabesHD.helpers.WallpaperHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Hosts the wallpaper list, or the favourites, beside a drawer that switches between them and
 * opens the wallpaper settings.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawerLayout;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy's config must exist before its wrapper is put around the base context.
        ContextInitializer.apply(newBase);
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // On recreation the fragment manager restores the shown fragment, so a fresh list is added
        // only on first creation.
        if (savedInstanceState == null) show(new WallpapersFragment());
    }

    /**
     * Called by the hosted fragments' navigation icon, which cast their activity to this class.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            WallpaperSettingsFragment.showDialog(getSupportFragmentManager());
            // Returning false keeps the settings entry from being marked as the selected drawer
            // item.
            return false;
        }
        // Any id other than favourites, the wallpapers entry included, shows a fresh wallpaper
        // list.
        show(id == R.id.nav_favorites ? new FavoritesFragment() : new WallpapersFragment());
        return true;
    }

    private void show(Fragment fragment) {
        // replace() leaves only the new fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets a save started from a hosted screen continue or report the denial.
        WallpaperHelper.onPermissionResult(this, requestCode, grantResults);
    }
}
