// Stand-in for AndroidX MenuBuilder and SubMenuBuilder: a menu and the root menu it belongs to.
package menu;

import android.content.Context;

public class MenuBuilder extends MenuModel {
    // This menu for a root menu; the parent's root for a sub-menu.
    public final MenuBuilder rootMenu;

    public MenuBuilder(Context context) {
        super(context);
        rootMenu = this;
    }

    public MenuBuilder(Context context, MenuBuilder parent) {
        super(context);
        rootMenu = parent.rootMenu;
    }
}
