package app.styles;

import com.lorronix.deepseek_ai.R;

/** Attribute arrays read with obtainStyledAttributes; ids ascend, as the framework requires. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** Read by BaseIndicatorSpec at indices 0-9 in this order. */
    public static final int[] baseIndicator = {
        android.R.attr.indeterminate,
        R.attr.hideAnimationBehavior,
        R.attr.indicatorColor,
        R.attr.indicatorTrackGapSize,
        R.attr.minHideDelay,
        R.attr.showAnimationBehavior,
        R.attr.showDelay,
        R.attr.trackColor,
        R.attr.trackCornerRadius,
        R.attr.trackThickness,
    };
}
