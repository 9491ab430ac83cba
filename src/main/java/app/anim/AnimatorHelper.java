// The show animation of the splash container and the confirm dialog's card.
package app.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    /** Fades the view in while it grows from 80% to full size; the caller sets timing and starts it. */
    public static AnimatorSet createShowAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        // The three animators run together, so alpha and both scales share whatever duration and
        // interpolator the caller sets on the set.
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1f));
        return set;
    }
}
