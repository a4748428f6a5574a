/*
 * Hosts the game screen: it binds the layout to a GameViewModel, then asks for the two player
 * names in a dialog whose title and body are plain text fields. Starting initialises the view
 * model with those names and observes its winner. Each posted winner opens a dialog offering to
 * play again or close. One listener serves both dialogs, told apart by which button was pressed.
 */
package com.vellabex.tictactoe.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.vellabex.tictactoe.R;
import com.vellabex.tictactoe.databinding.GameLayoutBinding;
import com.vellabex.tictactoe.model.Player;
import com.vellabex.tictactoe.utilities.Constant;
import com.vellabex.tictactoe.utilities.Utility;
import com.vellabex.tictactoe.viewmodel.GameViewModel;

public class GameActivity extends AppCompatActivity
        implements Observer<Player>, DialogInterface.OnClickListener {

    private GameViewModel gameViewModel;
    EditText name1, name2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameLayoutBinding gameLayoutBinding =
                DataBindingUtil.setContentView(this, R.layout.game_layout);
        gameViewModel = ViewModelProviders.of(this).get(GameViewModel.class);
        gameLayoutBinding.setGameViewModel(gameViewModel);
        gameLayoutBinding.setLifecycleOwner(this);
        // Applies the first binding at once, so the board and indicators are set before the name
        // dialog appears.
        gameLayoutBinding.executePendingBindings();

        name1 = new EditText(this);
        name2 = new EditText(this);
        new AlertDialog.Builder(this).setCustomTitle(name1).setView(name2)
                .setPositiveButton(Constant.START_BUTTON, this).show();
    }

    @Override
    public void onChanged(@Nullable Player winner) {
        // A null winner means a draw and is shown as "It's a draw!".
        String name = winner == null ? null : winner.name;
        new AlertDialog.Builder(this).setCancelable(false)
                .setMessage(Utility.isNotNull(name) ? name + " wins!" : "It's a draw!")
                .setNeutralButton(Constant.PLAY_AGAIN_BUTTON, this)
                .setNegativeButton(Constant.CLOSE_BUTTON, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            gameViewModel.init(name1.getText().toString(), name2.getText().toString());
            gameViewModel.getWinner().observe(this, this);
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            // The game has already reset; clear the board on screen.
            gameViewModel.cells.clear();
        } else {
            // Any other button, here the negative Close in the winner dialog, ends the activity.
            finish();
        }
    }
}
