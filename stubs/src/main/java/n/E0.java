// Stand-in for AndroidX MenuItemHoverListener: f when the pointer enters an item, j when it leaves.
package n;

import m.n_2;
import menu.MenuBuilder;

public interface E0 {
    void f(MenuBuilder menu, n_2 item);

    void j(MenuBuilder menu, n_2 item);
}
