// Stand-in for AndroidX MenuItemHoverListener: onItemHoverEnter when the pointer enters an item, onItemHoverExit when it leaves.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuItemImpl;
import menu.MenuBuilder;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item);

    void onItemHoverExit(MenuBuilder menu, MenuItemImpl item);
}
