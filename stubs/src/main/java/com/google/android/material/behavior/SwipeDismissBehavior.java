// Stand-in for Material SwipeDismissBehavior: whether a view may be swiped away (canSwipeDismissView) and the direction (swipeDirection).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public int swipeDirection = SWIPE_DIRECTION_ANY;

    // Material's default lets any view be dismissed.
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
