/*
 * Stand-in for the message bar library that no registry serves: its two themes.
 */
package com.b.b;

public enum e {
    LIGHT, DARK
}
