// Window insets listener; kind 20 pads the splash root by the system bars.
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Only system bar insets are applied; kind is not checked, so every instance pads its
        // view.
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
