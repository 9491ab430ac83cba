// Stand-in for AndroidX ActionMenuView: holds its item-click listener and menu builder callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import menu.MenuBuilder;

/**
 * Extends LinearLayout here, while the AndroidX class extends LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout {
    public Object onMenuItemClickListener;
    public MenuBuilder.Callback menuBuilderCallback;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
