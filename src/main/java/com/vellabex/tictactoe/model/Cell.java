/*
 * Holds the player who marked one board square.
 */
package com.vellabex.tictactoe.model;

public class Cell {
    public Player player;

    public Cell(Player player) {
        this.player = player;
    }
}
