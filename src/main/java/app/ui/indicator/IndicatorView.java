package app.ui.indicator;

import app.util.CommonUtils;

import android.content.Context;
import android.graphics.Color;
import android.widget.ProgressBar;

/** Progress bar drawn by IndicatorDrawables, keeping the state its helper tasks restore. */
public class IndicatorView extends ProgressBar {
    public int storedProgress;
    public boolean storedAnimated;
    public boolean modeChangeRequested;
    public int storedVisibility;

    public IndicatorView(Context context) {
        // The horizontal style, so the bar can leave indeterminate mode (the default style cannot).
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        int color = CommonUtils.getThemeColor(context, android.R.attr.colorAccent, Color.BLACK);
        setProgressDrawable(new IndicatorDrawable(color));
        setIndeterminateDrawable(new IndicatorDrawable(color));
    }

    /** Sets the progress, animating the change when asked, and keeps it for a later restore. */
    public void applyProgress(int progress, boolean animated) {
        this.storedProgress = progress;
        this.storedAnimated = animated;
        setProgress(progress, animated);
    }
}
