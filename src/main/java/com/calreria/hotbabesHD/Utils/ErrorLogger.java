/*
 * Writes an error message to the Android log under one fixed tag.
 */
package com.calreria.hotbabesHD.Utils;

import android.util.Log;

public class ErrorLogger {

    public static void logError(String message) {
        Log.e("hotbabesHD", message);
    }
}
