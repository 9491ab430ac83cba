package app.ui.indicator;

import app.theme.ThemeChecks;
import app.util.CommonUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class BaseIndicatorSpec {
    public int thickness;
    public int trackCornerRadius;
    public int animationType;
    public int indicatorDirection;

    public int[] indicatorColors;
    public int trackGapSize;
    public int disabledIndicatorColor;

    public BaseIndicatorSpec(Context context, AttributeSet attributeSet, int i, int i3) {
        Resources resources = context.getResources();
        // Starts empty so the field is never null before the attributes are read.
        this.indicatorColors = new int[0];
        int dimensionPixelSize = resources.getDimensionPixelSize(2131166585);
        int[] iArr = app.styles.StyleableAttrs.baseIndicator;
        int[] emptyAttrs = new int[0];
        ThemeChecks.checkTheme(context, attributeSet, i, i3);
        ThemeChecks.checkAttributes(context, attributeSet, iArr, i, i3, emptyAttrs);
        // This TypedArray must be recycled once all reads are done, as at the end.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, i, i3);
        this.thickness = app.res.ResourceUtils.getDimensionPixelSize(context, typedArrayObtainStyledAttributes, 9, dimensionPixelSize);
        // The corner radius is capped at half the thickness. For example, thickness 10 or 11
        // allows at most 5.
        this.trackCornerRadius = Math.min(app.res.ResourceUtils.getDimensionPixelSize(context, typedArrayObtainStyledAttributes, 8, 0), this.thickness / 2);
        this.animationType = typedArrayObtainStyledAttributes.getInt(5, 0);
        this.indicatorDirection = typedArrayObtainStyledAttributes.getInt(1, 0);
        this.trackGapSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(3, 0);
        if (typedArrayObtainStyledAttributes.hasValue(2)) {
            // Type 1 is a reference, read as an int array of colours. Any other type is read as a
            // single colour.
            if (typedArrayObtainStyledAttributes.peekValue(2).type == 1) {
                this.indicatorColors = context.getResources().getIntArray(typedArrayObtainStyledAttributes.getResourceId(2, -1));
                // An empty array would leave no first colour for disabledIndicatorColor below.
                if (this.indicatorColors.length == 0) {
                    throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
                }
            } else {
                this.indicatorColors = new int[]{typedArrayObtainStyledAttributes.getColor(2, -1)};
            }
        } else {
            // With no attribute, a single theme colour is used, or -1 if it cannot be resolved.
            this.indicatorColors = new int[]{CommonUtils.getThemeColor(context, 2130968857, -1)};
        }
        if (typedArrayObtainStyledAttributes.hasValue(7)) {
            this.disabledIndicatorColor = typedArrayObtainStyledAttributes.getColor(7, -1);
        } else {
            // Built from the first colour at the theme's disabledAlpha. For example, the 0.2
            // fallback gives alpha (int)(0.2*255) = 51.
            this.disabledIndicatorColor = this.indicatorColors[0];
            TypedArray typedArrayObtainStyledAttributes2 = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
            float f4 = typedArrayObtainStyledAttributes2.getFloat(0, 0.2f);
            // Recycled at once, since only the float is kept.
            typedArrayObtainStyledAttributes2.recycle();
            this.disabledIndicatorColor = CommonUtils.withAlpha(this.disabledIndicatorColor, (int) (f4 * 255.0f));
        }
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Not called by the constructor. Zero is allowed, negative is rejected.
     */
    public void validate() {
        if (this.trackGapSize < 0) {
            throw new IllegalArgumentException("indicatorTrackGapSize must be >= 0.");
        }
    }
}
