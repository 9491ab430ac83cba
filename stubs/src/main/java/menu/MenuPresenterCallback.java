// Stand-in for AndroidX MenuPresenter.Callback: told when a menu closes or opens.
package menu;

public interface MenuPresenterCallback {
    void closeMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuBuilder menu);
}
