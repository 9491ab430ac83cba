// Attaches a window insets listener to a view.
package app.viewcompat;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
