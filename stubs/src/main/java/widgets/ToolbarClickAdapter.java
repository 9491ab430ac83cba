// Stand-in for AndroidX Toolbar's menu item click listener, which holds its toolbar.
package widgets;

public class ToolbarClickAdapter {
    public final Object toolbar;

    public ToolbarClickAdapter(Object toolbar) {
        this.toolbar = toolbar;
    }
}
