/*
 * Drives the splash screen. init shows a busy indicator through the busy LiveData, then after 3000
 * ms hides it and posts a value to the navigation LiveData that the activity observes. Both
 * LiveData fields are created lazily by their getters. The navigation one exists only after
 * getNavigation has been called, so if nothing asked for it first, the posted value is dropped.
 * The binding adapter blinks an image while its bound boolean is true.
 */
package com.vellabex.tictactoe.view;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.vellabex.tictactoe.R;

public class SplashViewModel extends ViewModel {
    public MutableLiveData<Integer> busy;
    public ObservableBoolean isAnimations = new ObservableBoolean(false);
    private MutableLiveData<String> navMutableLiveData;

    public MutableLiveData<Integer> getBusy() {
        if (busy == null) {
            busy = new MutableLiveData<>();
            // Starts hidden; init switches it to VISIBLE right away.
            busy.setValue(View.INVISIBLE);
        }
        return busy;
    }

    public MutableLiveData<String> getNavigation() {
        if (navMutableLiveData == null) {
            navMutableLiveData = new MutableLiveData<>();
        }
        return navMutableLiveData;
    }

    @BindingAdapter("animation")
    public static void setAnimation(ImageView view, boolean animation) {
        // Clearing first makes false stop an earlier blink and keeps true from stacking a second
        // animation.
        view.clearAnimation();
        if (animation) {
            Animation blink = AnimationUtils.loadAnimation(view.getContext(), R.anim.blink);
            blink.setRepeatMode(Animation.INFINITE);
            view.startAnimation(blink);
        }
    }

    public void init() {
        isAnimations.set(false);
        if (getBusy() != null) {
            getBusy().setValue(View.VISIBLE);
        }

        // After a delay, hide the progress and trigger navigation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnimations.set(false);
                getBusy().setValue(View.INVISIBLE);
                if (navMutableLiveData != null)
                    navMutableLiveData.setValue("navigate");
            }
        }, 3000);

    }
}
