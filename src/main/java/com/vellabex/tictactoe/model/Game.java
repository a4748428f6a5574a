/*
 * Keeps a tic-tac-toe game's state: two players marked x and o, a 3 by 3 grid where null means
 * empty, and whose turn it is. hasGameEnded checks only the current player's lines, so it must run
 * after that player's move and before switchPlayer.
 */
package com.vellabex.tictactoe.model;

import android.arch.lifecycle.MutableLiveData;

public class Game {
    public Player player1, player2, currentPlayer;
    public Cell[][] cells = new Cell[3][3];
    public MutableLiveData<Player> winner = new MutableLiveData<>();

    public Game(String playerOne, String playerTwo) {
        player1 = new Player(playerOne, "x");
        player2 = new Player(playerTwo, "o");
        currentPlayer = player1;
    }

    public void switchPlayer() {
        currentPlayer = currentPlayer == player1 ? player2 : player1;
    }

    public boolean hasGameEnded() {
        boolean line = holds(0, 4, 8) || holds(2, 4, 6);
        boolean full = true;
        for (int i = 0; i < 3; i++) {
            line |= holds(3 * i, 3 * i + 1, 3 * i + 2) || holds(i, i + 3, i + 6);
            full &= cells[i][0] != null && cells[i][1] != null && cells[i][2] != null;
        }
        if (line || full) {
            // A line makes the current player the winner; a full board without one posts null,
            // meaning a draw.
            winner.setValue(line ? currentPlayer : null);
        }
        return line || full;
    }

    private boolean holds(int... indexes) {
        for (int index : indexes) {
            Cell cell = cells[index / 3][index % 3];
            if (cell == null || cell.player != currentPlayer) {
                return false;
            }
        }
        return true;
    }

    public void reset() {
        // Players, the current player and any posted winner are kept.
        cells = new Cell[3][3];
    }
}
