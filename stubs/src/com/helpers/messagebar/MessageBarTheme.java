/*
 * Stand-in for the message bar library that no registry serves: its two themes.
 */
package com.helpers.messagebar;

public enum MessageBarTheme {
    LIGHT, DARK
}
