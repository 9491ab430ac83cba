// Stand-in for AndroidX RecyclerView.LayoutParams: an item's holder, decoration insets and margins.
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Extends LinearLayout.LayoutParams, adding weight and gravity; AndroidX extends
 * MarginLayoutParams directly.
 */
public class ItemLayoutParams extends LinearLayout.LayoutParams {
    public ItemHolder holder;
    public final Rect insets = new Rect();
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
