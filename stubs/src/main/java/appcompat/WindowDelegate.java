// Stand-in for AndroidX AppCompatDelegateImpl's panel handling: a window's panels and their menus.
package appcompat;

import android.view.Window;
import menu.MenuBuilder;

public class WindowDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean windowHasMenu;
    public boolean isDestroyed;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    // Gives the panel the menu to show.
    public void preparePanel(int featureId, PanelState panel, MenuBuilder menu) {
        panel.menu = menu;
        panel.isPrepared = true;
    }

    private boolean closingActionMenu;

    // Tells the window callback that the action menu closed, once even if re-entered.
    public void checkCloseActionMenu(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        // No popups are dismissed first, while AppCompat dismisses them before it tells the
        // callback.
        Window.Callback callback = window.getCallback();
        if (callback != null && !isDestroyed) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }

    // Closes an open panel, telling the window callback when asked to.
    public void closePanel(PanelState panel, boolean doCallback) {
        if (panel.isOpen && doCallback && !isDestroyed && window.getCallback() != null) {
            window.getCallback().onPanelClosed(panel.featureId, panel.menu);
        }
        panel.isOpen = false;
        panel.isPrepared = false;
    }
}
