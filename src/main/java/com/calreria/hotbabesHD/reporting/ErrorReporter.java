package com.calreria.hotbabesHD.reporting;

/**
 * Set when opening a wallpaper's preview failed.
 */
public class ErrorReporter {

    public static boolean errorOccurred;

}
