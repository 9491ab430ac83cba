// Stand-in for AndroidX RecyclerView.LayoutManager's child bookkeeping: counts and finds the list's shown children.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutState {
    public RecyclerView recyclerView;
    // Children of the list, hidden ones included; kept by the list on each layout.
    public int totalCount;

    public int hiddenCount() {
        return recyclerView == null ? 0 : recyclerView.childHelper.hiddenViews.size();
    }

    public int visibleCount() {
        return totalCount - hiddenCount();
    }

    // The index-th child that is not hidden, or null.
    public View childAt(int index) {
        if (recyclerView == null) {
            return null;
        }
        int seen = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (!recyclerView.childHelper.hiddenViews.contains(child)) {
                if (seen == index) {
                    return child;
                }
                seen++;
            }
        }
        return null;
    }
}
