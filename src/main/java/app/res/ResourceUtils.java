/*
 * Reads a dimension from styled attributes. When the stored value is a theme attribute reference,
 * that attribute is looked up in the context's theme instead. Unset or unresolvable values fall
 * back to defaultValue.
 */
package app.res;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/** Reads styled attributes, following a value that points at a theme attribute. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // getValue returns false for an unset index, which then yields defaultValue from the
        // direct read.
        if (!attributes.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        // For a theme attribute reference, data holds the attribute id to resolve.
        TypedArray themed = context.getTheme().obtainStyledAttributes(new int[]{value.data});
        int size = themed.getDimensionPixelSize(0, defaultValue);
        // The themed array is released right after its single read.
        themed.recycle();
        return size;
    }
}
