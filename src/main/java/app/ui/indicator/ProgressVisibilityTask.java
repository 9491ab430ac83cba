/*
 * Runnable for an IndicatorView: type 0 shows it, and other types update the current drawable's
 * visibility and then hide the view if no drawable stays visible.
 */
package app.ui.indicator;

import android.view.View;

public final class ProgressVisibilityTask implements Runnable {
    public final int type;
    public final IndicatorView bar;

    public ProgressVisibilityTask(IndicatorView indicatorView, int type) {
        this.type = type;
        this.bar = indicatorView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.bar.setVisibility(View.VISIBLE);
                return;
            default:
                IndicatorView indicatorView = this.bar;
                ((IndicatorDrawable) indicatorView.getCurrentDrawable()).updateVisibility(false, false, true);
                // The current drawable must be an IndicatorDrawable or the cast throws. A missing
                // drawable counts as not visible, and INVISIBLE keeps the view's layout space,
                // unlike GONE.
                if ((indicatorView.getProgressDrawable() == null || !indicatorView.getProgressDrawable().isVisible())
                        && (indicatorView.getIndeterminateDrawable() == null || !indicatorView.getIndeterminateDrawable().isVisible())) {
                    indicatorView.setVisibility(View.INVISIBLE);
                }
                return;
        }
    }
}
