/*
 * Joins the decimal digits of two numbers, so (2, 1) gives "21".
 */
package com.vellabex.tictactoe.utilities;

public class StringUtility {
    public static String stringFromNumbers(int first, int second) {
        return "" + first + second;
    }
}
