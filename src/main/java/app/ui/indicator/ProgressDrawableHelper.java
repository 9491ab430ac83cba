/*
 * Per-type drawable callbacks for an indicator or tintable view. applyState either resets an
 * IndicatorView to determinate progress, restores its stored visibility, or applies a view's tint
 * list. applyTintState tints with the colour for the view's current state.
 */
package app.ui.indicator;

import app.anim.AnimationListenerBridge;
import app.compat.TintHelper;
import app.widget.TintableView;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ProgressDrawableHelper {
    public AnimationListenerBridge animationListener;
    public final int type;
    public final View view;

    public ProgressDrawableHelper(View view, int type) {
        this.type = type;
        this.view = view;
    }

    public final void applyState(Drawable drawable) {
        switch (this.type) {
            case 0:
                IndicatorView indicator = (IndicatorView) this.view;
                indicator.setIndeterminate(false);
                // Re-applies the stored progress and animation flag after indeterminate mode is
                // switched off.
                indicator.applyProgress(indicator.storedProgress, indicator.storedAnimated);
                return;
            case 1:
                IndicatorView bar = (IndicatorView) this.view;
                // Stored visibility is restored only when no mode change was requested.
                if (!bar.modeChangeRequested) {
                    bar.setVisibility(bar.storedVisibility);
                }
                return;
            default:
                TintableView tintableView = (TintableView) this.view;
                ColorStateList colorStateList = tintableView.tintList;
                if (colorStateList != null) {
                    TintHelper.setTintList(drawable, colorStateList);
                    return;
                }
                return;
        }
    }

    public final void onDrawableReset(Drawable drawable) {}

    public void applyTintState(Drawable drawable) {
        switch (this.type) {
            case 2:
                TintableView tintableView = (TintableView) this.view;
                ColorStateList colorStateList = tintableView.tintList;
                if (colorStateList != null) {
                    // Picks the tint list's colour for stateSet, falling back to its default
                    // colour when no state matches; a null list leaves the drawable untouched.
                    TintHelper.setTint(drawable, colorStateList.getColorForState(tintableView.stateSet, colorStateList.getDefaultColor()));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
