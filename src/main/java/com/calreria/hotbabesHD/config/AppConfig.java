/*
 * Holds fixed look choices in one shared instance; the navigation icon style is always DEFAULT.
 */
package com.calreria.hotbabesHD.config;

/**
 * Fixed choices of how the app looks.
 */
public class AppConfig {

    public enum NavigationIcon {
        DEFAULT, BACK
    }

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public NavigationIcon getNavigationIconStyle() {
        // DEFAULT makes DrawableHelper pick the drawer icon rather than the back arrow.
        return NavigationIcon.DEFAULT;
    }
}
