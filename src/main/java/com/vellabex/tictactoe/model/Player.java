/*
 * Pairs a display name with the mark this player places.
 */
package com.vellabex.tictactoe.model;

public class Player {
    public String name, value;

    public Player(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
