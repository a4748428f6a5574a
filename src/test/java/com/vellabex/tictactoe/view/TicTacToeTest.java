/*
 * Drives the splash and game screens under Robolectric, idling the main looper after each action
 * so posted work and rebinds finish. click reports the game screen as one string: each cell's text
 * followed by a bar, then the name of whichever player's indicator is animating.
 */
package com.vellabex.tictactoe.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.vellabex.tictactoe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {
    private GameActivity game;

    @Test
    public void splashShowsProgressThenOpensTheGame() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        View progress = splash.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // After three seconds of fake time the progress bar must be invisible and the game
        // activity started.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertEquals(GameActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private View dialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private String message() {
        return ((TextView) dialog(android.R.id.message)).getText().toString();
    }

    private CharSequence turn(int indicator, int name) {
        return game.findViewById(indicator).getAnimation() == null ? ""
                : ((TextView) game.findViewById(name)).getText();
    }

    /** Clicks cells (0 to 8) or dialog buttons; returns the board and whose turn blinks. */
    private String click(int... views) {
        android.view.ViewGroup board = game.findViewById(R.id.board);
        String screen = "";
        for (int view : views) {
            (view < 9 ? board.getChildAt(view) : dialog(view)).performClick();
            shadowOf(getMainLooper()).idle();
        }
        for (int i = 0; i < 9; i++) {
            screen += ((TextView) board.getChildAt(i)).getText() + "|";
        }
        return screen + turn(R.id.indicator1, R.id.player1) + turn(R.id.indicator2, R.id.player2);
    }

    @Test
    public void playersTakeTurnsUntilTheGameEnds() {
        game = Robolectric.setupActivity(GameActivity.class);
        assertEquals("|||||||||", click(0));
        game.name1.setText("Ann");
        game.name2.setText("Bob");
        // button1 is Start; Ann, playing x, takes cell 1 and Bob's indicator blinks.
        assertEquals("|x||||||||Bob", click(android.R.id.button1, 1));
        // Cell 1 is already taken, so the second click changes nothing and Ann keeps the turn.
        assertEquals("|x|||o|||||Ann", click(4, 1));
        // Ann takes 0 and 2 around Bob's 3, completing the top row.
        click(0, 3, 2);
        assertEquals("Ann wins!", message());
        // button3, Play again, empties the board.
        assertEquals("|||||||||Ann", click(android.R.id.button3));
        // Bob holds 2, 4 and 6, a diagonal.
        click(0, 2, 1, 4, 5, 6);
        assertEquals("Bob wins!", message());
        // These nine clicks fill the board with no line for either mark.
        click(android.R.id.button3, 0, 1, 2, 4, 3, 5, 7, 6, 8);
        assertEquals("It's a draw!", message());
        // button2 is Close.
        click(android.R.id.button2);
        assertEquals(true, game.isFinishing());
    }
}
