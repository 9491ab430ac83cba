// Stand-in for AndroidX Toolbar: holds its menu host helper with the registered menu providers.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import core.MenuHostHelper;

public class Toolbar extends FrameLayout {
    /**
     * Here a change in providers only redraws the view, while the AndroidX Toolbar invalidates its
     * menu instead.
     */
    public final MenuHostHelper menuHostHelper = new MenuHostHelper(this::invalidate);

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
