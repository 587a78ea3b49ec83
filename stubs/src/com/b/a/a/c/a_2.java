/*
 * Stand-in for the permission part of a helper library that no registry serves: the request code
 * of the storage permission request, under the name the app's code reads.
 */
package com.b.a.a.c;

public class a_2 {
    public static final int a = 1;
}
