/*
 * Stand-in for the helper library's window utilities (not served by any registry): only the
 * member this app calls, written from its caller.
 */
package com.helpers.android.core.utils;

import android.content.Context;

public class WindowHelper {

    /** The platform's status bar height, 0 where it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
