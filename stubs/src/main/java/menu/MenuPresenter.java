// Stand-in for AndroidX MenuPresenter: only its Callback is used.
package menu;

public interface MenuPresenter {
    // Stand-in for AndroidX MenuPresenter.Callback: told when a menu closes or a sub-menu opens.
    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
