/*
 * Reads a progress indicator's shared styling from XML attributes and the theme into public fields
 * in one constructor pass. These are thickness, corner radius, animation and direction ints, gap
 * size, colours and a disabled colour. The theme checks run before the attributes are obtained,
 * and validate can be called afterwards to reject a negative gap.
 */
package app.ui.indicator;

import app.theme.ThemeChecks;
import app.util.CommonUtils;

import com.lorronix.deepseek_ai.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

public abstract class BaseIndicatorSpec {
    public int thickness;
    public int trackCornerRadius;
    public int animationType;
    public int indicatorDirection;

    public int[] indicatorColors;
    public int trackGapSize;
    public int disabledIndicatorColor;

    public BaseIndicatorSpec(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Resources resources = context.getResources();
        this.indicatorColors = new int[0];
        int defaultThickness = resources.getDimensionPixelSize(R.dimen.indicator_track_thickness);
        int[] attrs = app.styles.StyleableAttrs.baseIndicator;
        int[] emptyAttrs = new int[0];
        ThemeChecks.checkTheme(context, attributeSet, defStyleAttr, defStyleRes);
        ThemeChecks.checkAttributes(context, attributeSet, attrs, defStyleAttr, defStyleRes, emptyAttrs);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
        this.thickness = app.res.ResourceUtils.getDimensionPixelSize(context, attributes, 9, defaultThickness);
        // Corner radius is capped at half the thickness; for example, thickness 9 and radius 8
        // give min(8, 9 / 2) = 4.
        this.trackCornerRadius = Math.min(app.res.ResourceUtils.getDimensionPixelSize(context, attributes, 8, 0), this.thickness / 2);
        this.animationType = attributes.getInt(5, 0);
        this.indicatorDirection = attributes.getInt(1, 0);
        this.trackGapSize = attributes.getDimensionPixelSize(3, 0);
        if (attributes.hasValue(2)) {
            // A reference is read as an int array of colours. Any other type is read as a single
            // colour.
            if (attributes.peekValue(2).type == TypedValue.TYPE_REFERENCE) {
                // An empty colour array is rejected, so indicatorColors[0] below always exists.
                this.indicatorColors = context.getResources().getIntArray(attributes.getResourceId(2, -1));
                if (this.indicatorColors.length == 0) {
                    throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
                }
            } else {
                this.indicatorColors = new int[]{attributes.getColor(2, -1)};
            }
        } else {
            // With no colour attribute, the single colour comes from the theme's colorPrimary via
            // getThemeColor.
            this.indicatorColors = new int[]{CommonUtils.getThemeColor(context, R.attr.colorPrimary, -1)};
        }
        if (attributes.hasValue(7)) {
            this.disabledIndicatorColor = attributes.getColor(7, -1);
        } else {
            // Without its own attribute, the disabled colour is the first indicator colour with an
            // alpha of disabledAlpha times 255; for example, the 0.2 fallback gives (int) 51.0 =
            // 51.
            this.disabledIndicatorColor = this.indicatorColors[0];
            TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
            float disabledAlpha = themeAttributes.getFloat(0, 0.2f);
            themeAttributes.recycle();
            this.disabledIndicatorColor = CommonUtils.withAlpha(this.disabledIndicatorColor, (int) (disabledAlpha * 255.0f));
        }
        // Recycled only after every read; the theme array above is recycled on its own.
        attributes.recycle();
    }

    public void validate() {
        if (this.trackGapSize < 0) {
            throw new IllegalArgumentException("indicatorTrackGapSize must be >= 0.");
        }
    }
}
