/*
 * Runnable for the splash screen: type 0 fades in the splash container, and any other type opens
 * MainActivity and finishes the splash.
 */
package app.listeners;

import app.anim.AnimatorHelper;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lorronix.deepseek_ai.MainActivity;
import com.lorronix.deepseek_ai.SplashActivity;

public final class SplashStep implements Runnable {

    public final int type;
    public final SplashActivity activity;

    public SplashStep(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SplashActivity splashActivity = this.activity;
                // Made visible before the animator starts so the show animation can be seen.
                splashActivity.splashContainer.setVisibility(View.VISIBLE);
                AnimatorSet animatorSet = AnimatorHelper.createShowAnimator(splashActivity.splashContainer);
                // Runs 400 ms with ease-in-out on the set returned by createShowAnimator.
                animatorSet.setDuration(400L);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.start();
                break;
            default:
                SplashActivity splash = this.activity;
                splash.startActivity(new Intent(splash, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return to it.
                splash.finish();
                break;
        }
    }
}
