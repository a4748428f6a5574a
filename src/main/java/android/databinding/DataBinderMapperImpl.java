/*
 * Maps a layout resource id to the binding that wraps an inflated view: the splash and game
 * layouts each get their own binding class, and any other id yields null.
 */
package android.databinding;

import android.view.View;

import com.vellabex.tictactoe.R;
import com.vellabex.tictactoe.databinding.GameLayoutBinding;
import com.vellabex.tictactoe.databinding.SplashLayoutBinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.splash_layout) {
            return new SplashLayoutBinding(component, view);
        }
        return layoutId == R.layout.game_layout ? new GameLayoutBinding(component, view) : null;
    }
}
