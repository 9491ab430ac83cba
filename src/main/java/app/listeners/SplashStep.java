package app.listeners;

import app.anim.AnimatorHelper;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lorronix.deepseek_ai.MainActivity;
import com.lorronix.deepseek_ai.SplashActivity;

/**
 * Type 0 shows and animates the splash container. Any other type opens MainActivity.
 */
public final class SplashStep implements Runnable {

    public final int type;
    public final SplashActivity activity;

    public SplashStep(SplashActivity splashActivity, int i) {
        this.type = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SplashActivity splashActivity = this.activity;
                // Made visible first, or the 400 ms animation would run on a hidden view.
                splashActivity.splashContainer.setVisibility(View.VISIBLE);
                AnimatorSet animatorSetB = AnimatorHelper.createShowAnimator(splashActivity.splashContainer);
                animatorSetB.setDuration(400L);
                animatorSetB.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSetB.start();
                break;
            default:
                SplashActivity splashActivity2 = this.activity;
                splashActivity2.startActivity(new Intent(splashActivity2, MainActivity.class));
                // Finishing drops the splash from the back stack, so Back from MainActivity does
                // not return to it.
                splashActivity2.finish();
                break;
        }
    }
}
