// Stand-in for the Google Mobile Ads SDK's initialisation callback: marks the manager initialised.
package client;

import java.util.List;

public final class InitializationCallback {
    public final int kind;
    public final MobileAdsManager manager;

    public InitializationCallback(int kind, MobileAdsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public void onInitialized(List<String> adapters) {
        manager.finishInitialization(adapters);
    }
}
