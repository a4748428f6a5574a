/*
 * Shows the splash screen. It binds the layout to a SplashViewModel and calls init to start the
 * view model's timer. When the view model posts a navigation value, it opens GameActivity with a
 * slide transition. The activity finishes itself once stopped, so it does not stay on the back
 * stack behind the game.
 */
package com.vellabex.tictactoe.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.vellabex.tictactoe.R;
import com.vellabex.tictactoe.databinding.SplashLayoutBinding;

public class SplashActivity extends AppCompatActivity {

    private SplashViewModel splashViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashLayoutBinding splashLayoutBinding =
                DataBindingUtil.setContentView(this, R.layout.splash_layout);
        // ViewModelProviders keeps this instance across configuration changes, but onCreate still
        // calls init each time, which schedules another timer.
        splashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        splashViewModel.init();
        splashLayoutBinding.setSplasVM(splashViewModel);
        // Without a lifecycle owner, LiveData fields bound in the layout would not update the
        // views.
        splashLayoutBinding.setLifecycleOwner(this);

        splashViewModel.getNavigation().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String o) {
                Intent intent = new Intent(SplashActivity.this, GameActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_in_from_left);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_in_from_right);
    }

    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }
}
