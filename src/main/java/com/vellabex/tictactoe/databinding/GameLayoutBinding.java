/*
 * Binds the game layout to a GameViewModel by hand. The constructor gives each of the nine board
 * children a click listener carrying its index. A click turns that index into a row and column for
 * the view model. executeBindings copies the animation flags, player names and cell texts onto the
 * views. setGameViewModel must come first: until then bindings do nothing and a click would throw.
 */
package com.vellabex.tictactoe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellabex.tictactoe.R;
import com.vellabex.tictactoe.generated.callback.OnClickListener;
import com.vellabex.tictactoe.model.Game;
import com.vellabex.tictactoe.utilities.StringUtility;
import com.vellabex.tictactoe.viewmodel.GameViewModel;

public class GameLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private final ViewGroup board;
    private GameViewModel mGameViewModel;

    public GameLayoutBinding(DataBindingComponent component, View root) {
        // The 3 is the number of observable slots used, matching registrations 0 to 2 in
        // executeBindings.
        super(component, root, 3);
        setRootTag(root);
        board = root.findViewById(R.id.board);
        for (int i = 0; i < 9; i++) {
            // The board must hold at least nine children ordered row by row; child i reports index
            // i.
            board.getChildAt(i).setOnClickListener(new OnClickListener(this, i));
        }
    }

    public void setGameViewModel(GameViewModel gameViewModel) {
        mGameViewModel = gameViewModel;
        requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Index 5 becomes row 1, column 2.
        mGameViewModel.onClickedCellAt(sourceId / 3, sourceId % 3);
    }

    @Override
    protected void executeBindings() {
        GameViewModel viewModel = mGameViewModel;
        if (viewModel == null) {
            return;
        }
        View root = getRoot();
        updateRegistration(0, viewModel.isAnimation1);
        updateRegistration(1, viewModel.isAnimation2);
        updateRegistration(2, viewModel.cells);
        GameViewModel.setAnimation(root.findViewById(R.id.indicator1), viewModel.isAnimation1.get());
        GameViewModel.setAnimation(root.findViewById(R.id.indicator2), viewModel.isAnimation2.get());
        Game game = viewModel.getPlayerUpdatedList();
        if (game != null) {
            ((TextView) root.findViewById(R.id.player1)).setText(game.player1.name);
            ((TextView) root.findViewById(R.id.player2)).setText(game.player2.name);
            for (int i = 0; i < 9; i++) {
                // Index 7 reads the cell keyed "21", the row digit then the column digit.
                String key = StringUtility.stringFromNumbers(i / 3, i % 3);
                ((TextView) board.getChildAt(i)).setText(viewModel.cells.get(key));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes any change in a registered observable schedule a full rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }
}
