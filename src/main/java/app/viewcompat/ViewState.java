// Per-view state kept by the view helpers, held weakly so views can be collected.
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewState() {
    }
}
