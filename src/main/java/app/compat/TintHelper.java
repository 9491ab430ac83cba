/*
 * Forwards tinting to the drawable's own methods; setTint gives one colour for every state.
 */
package app.compat;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Tints drawables. */
public final class TintHelper {
    private TintHelper() {
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
