/*
 * Button label texts, kept as static string fields.
 */
package com.vellabex.tictactoe.utilities;

public class Constant {
    public static String START_BUTTON = "START GAME";
    public static String CLOSE_BUTTON = "Close";
    public static String PLAY_AGAIN_BUTTON = "Play Again";
}
