// Material's theme checks for a component's styled attributes.
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeChecks {
    private ThemeChecks() {
    }

    /** The component needs a theme that gives colorPrimary. */
    public static void checkTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        boolean hasPrimary = theme.hasValue(0);
        theme.recycle();
        if (!hasPrimary) {
            throw new IllegalArgumentException("The style on this component requires your app theme to give colorPrimary.");
        }
    }

    /** Each of the required indices of attrs must have a value in the component's style. */
    public static void checkAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] requiredIndices) {
        TypedArray values = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        try {
            for (int index : requiredIndices) {
                if (!values.hasValue(index)) {
                    throw new IllegalArgumentException("This component requires a value for attribute index " + index + ".");
                }
            }
        } finally {
            values.recycle();
        }
    }
}
