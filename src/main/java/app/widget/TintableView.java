package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

/** A view with a tint list for its drawable; stateSet follows the view's drawable state. */
public class TintableView extends View {
    public ColorStateList tintList;
    public int[] stateSet;

    public TintableView(Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.stateSet = getDrawableState();
    }
}
