/*
 * Stand-in for the permission part of a helper library that no registry serves: the request code
 * of the storage permission request.
 */
package com.helpers.android.permission;

public class PermissionCode {
    public static final int STORAGE = 1;
}
