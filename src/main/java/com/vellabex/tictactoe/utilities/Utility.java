/*
 * Null check for strings; an empty string still counts as not null.
 */
package com.vellabex.tictactoe.utilities;

public class Utility {
    public static boolean isNotNull(String value) {
        return value != null;
    }
}
