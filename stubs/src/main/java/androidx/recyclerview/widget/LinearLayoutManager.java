// Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's items out in a row (0) or a column (1).
package androidx.recyclerview.widget;

import recycler.LayoutState;

public class LinearLayoutManager extends LayoutState {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    /**
     * This takes no Context or reverseLayout flag, and the orientation is fixed for good, while
     * AndroidX has setOrientation.
     */
    public LinearLayoutManager(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
    }
}
