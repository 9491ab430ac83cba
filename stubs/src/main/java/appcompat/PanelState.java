// Stand-in for AndroidX AppCompatDelegateImpl.PanelFeatureState: one window panel and its menu.
package appcompat;

import menu.MenuBuilder;

public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isPrepared;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
