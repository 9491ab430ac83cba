// Stand-in for AndroidX ActionMenuView: holds its item-click listener (T) and menu callback (O).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import menu.MenuBuilder;

public class ActionMenuView extends LinearLayout {
    public Object T;
    public MenuBuilder.Callback O;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
