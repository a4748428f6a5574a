/*
 * Holds tic-tac-toe state for the game screen. init creates a Game and a fresh observable cell
 * map. Each click on an empty cell records the current player in the board, mirrors the mark into
 * the map, then either resets the game if it has ended or switches player and moves the blink to
 * the other player's image. The ImageView last passed to the binding adapter is kept in a static
 * field that startAnimation and the click handler use, so the adapter must have run before init.
 */
package com.vellabex.tictactoe.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableBoolean;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.vellabex.tictactoe.R;
import com.vellabex.tictactoe.model.Cell;
import com.vellabex.tictactoe.model.Game;
import com.vellabex.tictactoe.model.Player;
import com.vellabex.tictactoe.utilities.StringUtility;

public class GameViewModel extends ViewModel {
    /**
     * Shared by all instances; set by setAnimation, cleared in onCleared.
     */
    private static ImageView view;
    public ObservableBoolean isAnimation1 = new ObservableBoolean(false);
    public ObservableBoolean isAnimation2 = new ObservableBoolean(false);
    /**
     * Keyed by StringUtility.stringFromNumbers(i, j), holding the player's value string.
     */
    public ObservableArrayMap<String, String> cells;
    private Game game;

    public void init(String player1, String player2) {
        game = new Game(player1, player2);
        cells = new ObservableArrayMap<>();
        startAnimation();
    }

    public void onClickedCellAt(int i, int j) {
        // Clicks before init and clicks on occupied cells do nothing.
        if (game != null && game.cells[i][j] == null) {
            game.cells[i][j] = new Cell(game.currentPlayer);
            cells.put(StringUtility.stringFromNumbers(i, j), game.currentPlayer.value);

            if (game.hasGameEnded()) {
                // The player is not switched when the game ends, only the game reset.
                game.reset();
            } else {
                game.switchPlayer();
                // After the switch, "o" to move lights the second image; any other value lights
                // the first.
                if (game.currentPlayer.value.equals("o")) {
                    view.clearAnimation();
                    isAnimation1.set(false);
                    isAnimation2.set(true);
                } else {
                    view.clearAnimation();
                    isAnimation1.set(true);
                    isAnimation2.set(false);
                }
            }
        }
    }

    private void startAnimation() {
        view.clearAnimation();
        isAnimation1.set(true);
        isAnimation2.set(false);
    }

    @BindingAdapter("animation")
    public static void setAnimation(ImageView view, boolean animation) {
        // Each bound image overwrites the field, so it holds whichever was bound last.
        GameViewModel.view = view;
        if (animation) {
            Animation blink = AnimationUtils.loadAnimation(GameViewModel.view.getContext(), R.anim.fast_blink);
            blink.setRepeatMode(Animation.INFINITE);
            GameViewModel.view.startAnimation(blink);
        } else {
            GameViewModel.view.clearAnimation();
        }
    }

    @Override
    protected void onCleared() {
        view = null;
    }

    public Game getPlayerUpdatedList() {
        return game;
    }

    /**
     * Valid only after init, since game is null before it.
     */
    public LiveData<Player> getWinner() {

        return game.winner;
    }
}
