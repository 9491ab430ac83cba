// Stand-in for AndroidX MenuBuilder.Callback: told of item selection and mode changes.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem item);

    void onModeChange(MenuModel menu);
}
