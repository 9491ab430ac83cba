/*
 * Restarts the same animation on the splash fragment's loading view each time it ends, which keeps
 * it looping; the repeat and start callbacks do nothing.
 */
package app.ui;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Animation animation;
    public final SplashFragment fragment;

    public AnimationEndListener(SplashFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        this.fragment.loadingView.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
