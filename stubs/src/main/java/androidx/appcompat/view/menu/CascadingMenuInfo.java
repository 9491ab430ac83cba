// Stand-in for AndroidX CascadingMenuPopup.CascadingMenuInfo: menu is the menu shown at one level.
package androidx.appcompat.view.menu;

import menu.MenuBuilder;

/**
 * Holds only the menu, while the AndroidX class also holds that level's popup window and position.
 */
public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
