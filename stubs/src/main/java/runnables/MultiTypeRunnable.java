// Stand-in for a library runnable whose constructor picks its job: logging an event, or a menu hover step.
package runnables;

import android.os.Bundle;
import androidx.appcompat.view.menu.CascadingMenuInfo;
import androidx.appcompat.view.menu.MenuItemImpl;
import app.support.MultiTypeWrapper;
import measurement.MeasurementService;
import menu.MenuBuilder;

public final class MultiTypeRunnable implements Runnable {
    private final MultiTypeWrapper owner;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    /** Logs the event on the owner's measurement service (kind 0). */
    public MultiTypeRunnable(MultiTypeWrapper owner, String appId, String eventName, Bundle params) {
        this(owner, appId, eventName, params, 0);
    }

    /** Menu hover step (kind 18): closes the next level's menu, then opens the item's sub-menu. */
    public MultiTypeRunnable(MultiTypeWrapper owner, Object first, Object second, Object third, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            if (first != null) {
                ((CascadingMenuInfo) first).menu.close();
            }
            MenuItemImpl hovered = (MenuItemImpl) second;
            if (hovered.item.isEnabled() && hovered.item.hasSubMenu()) {
                ((MenuBuilder) third).performIdentifierAction(hovered.item.getItemId(), 4);
            }
            return;
        }
        MeasurementService service = (MeasurementService) owner.target;
        synchronized (service.events) {
            service.events.add(new Object[] {first, second, third});
        }
    }
}
