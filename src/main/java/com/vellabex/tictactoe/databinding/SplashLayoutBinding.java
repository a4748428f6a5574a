/*
 * Binds the splash layout to a SplashViewModel: once setSplasVM is called, executeBindings
 * registers the animation flag and the busy LiveData, then applies the flag to the image and the
 * busy value to the progress bar. Nothing is bound while the view model is null.
 */
package com.vellabex.tictactoe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellabex.tictactoe.R;
import com.vellabex.tictactoe.view.SplashViewModel;

public class SplashLayoutBinding extends ViewDataBinding {
    private SplashViewModel mSplasVM;

    public SplashLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 2);
        setRootTag(root);
    }

    public void setSplasVM(SplashViewModel splasVM) {
        mSplasVM = splasVM;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (mSplasVM != null) {
            View root = getRoot();
            updateRegistration(0, mSplasVM.isAnimations);
            // The LiveData takes slot 1 and the observable flag slot 0, matching the 2 given to
            // the superclass.
            updateLiveDataRegistration(1, mSplasVM.getBusy());
            SplashViewModel.setAnimation(root.findViewById(R.id.image), mSplasVM.isAnimations.get());
            // The busy value is used directly as a visibility constant; safeUnbox turns null into
            // 0, which is View.VISIBLE.
            root.findViewById(R.id.progress).setVisibility(safeUnbox(mSplasVM.getBusy().getValue()));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
