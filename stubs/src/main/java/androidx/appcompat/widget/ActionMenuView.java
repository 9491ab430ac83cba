// Stand-in for AndroidX ActionMenuView: holds its item-click listener and menu builder callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import menu.MenuCallback;

public class ActionMenuView extends LinearLayout {
    public Object onMenuItemClickListener;
    public MenuCallback menuBuilderCallback;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
