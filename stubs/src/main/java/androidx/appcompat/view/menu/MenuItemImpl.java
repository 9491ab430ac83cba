// Stand-in for AndroidX MenuItemImpl: the menu item a popup hovers over.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * Wraps a MenuItem here, while the AndroidX class is itself a menu item (it implements
 * SupportMenuItem).
 */
public class MenuItemImpl {
    public final MenuItem item;

    public MenuItemImpl(MenuItem item) {
        this.item = item;
    }
}
