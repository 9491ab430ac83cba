package app.ui.indicator;

import android.os.SystemClock;

/**
 * Type 0 shows the indicator. Other types hide its drawable, then the view once no drawable is
 * visible.
 */
public final class ProgressVisibilityTask implements Runnable {
    public final int type;
    public final IndicatorView bar;

    public ProgressVisibilityTask(IndicatorView indicatorView, int i) {
        this.type = i;
        this.bar = indicatorView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                IndicatorView indicator = this.bar;
                if (indicator.minShowTime > 0) {
                    SystemClock.uptimeMillis();
                }
                indicator.setVisibility(0);
                return;
            default:
                IndicatorView indicator2 = this.bar;
                ((IndicatorDrawable) indicator2.getCurrentDrawable()).updateVisibility(false, false, true);
                // Set to INVISIBLE, which keeps layout space, only when neither the progress nor
                // the indeterminate drawable is still visible.
                if ((indicator2.getProgressDrawable() == null || !indicator2.getProgressDrawable().isVisible())
                        && (indicator2.getIndeterminateDrawable() == null || !indicator2.getIndeterminateDrawable().isVisible())) {
                    indicator2.setVisibility(4);
                }
                indicator2.getClass();
                return;
        }
    }
}
