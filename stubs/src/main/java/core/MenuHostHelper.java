// Stand-in for AndroidX MenuHostHelper: the registered menu providers and the menu invalidation.
package core;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<ProviderEntry> menuProviders = new CopyOnWriteArrayList<>();
    private final Runnable onInvalidateMenu;

    public MenuHostHelper(Runnable onInvalidateMenu) {
        this.onInvalidateMenu = onInvalidateMenu;
    }

    public void invalidateMenu() {
        onInvalidateMenu.run();
    }
}
