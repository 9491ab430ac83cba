// Stand-in for AndroidX MenuItemImpl: the menu item a popup hovers over.
package m;

import android.view.MenuItem;

public class n_2 {
    public final MenuItem item;

    public n_2(MenuItem item) {
        this.item = item;
    }
}
