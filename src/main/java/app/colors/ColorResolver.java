// Reads a colour resource in the context's theme.
package app.colors;

import android.content.Context;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(Context context, int colorRes) {
        // Context.getColor needs API 23 and throws Resources.NotFoundException for an unknown id.
        return context.getColor(colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return resolveColor(context, colorRes);
    }
}
