// Stand-in for AndroidX MenuItemHoverListener: f when the pointer enters an item, j when it leaves.
package n;

import androidx.appcompat.view.menu.MenuItemImpl;
import menu.MenuBuilder;

public interface E0 {
    void f(MenuBuilder menu, MenuItemImpl item);

    void j(MenuBuilder menu, MenuItemImpl item);
}
