// Stand-in for Material SwipeDismissBehavior: whether a view may be swiped away (r) and the direction (d).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public int d = SWIPE_DIRECTION_ANY;

    // Material's default lets any view be dismissed.
    public boolean r(View view) {
        return true;
    }
}
