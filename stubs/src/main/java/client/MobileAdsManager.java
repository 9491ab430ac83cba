// Stand-in for the Google Mobile Ads SDK's MobileAds singleton: initialises once, then tells every queued listener.
package client;

import adsapi.InitializationCompleteListener;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitializationCompleteListener> listeners = new ArrayList<>();
    public SettingManager settingManager;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    /** Every adapter is reported ready: the stand-in has no mediation adapters to wait for. */
    public static Map<String, String> toInitializationStatus(List<String> adapters) {
        // Each status here is a plain string, while the SDK's InitializationStatus maps each
        // adapter to an AdapterStatus with a state, description and latency.
        Map<String, String> statuses = new LinkedHashMap<>();
        for (String adapter : adapters) {
            statuses.put(adapter, "READY");
        }
        return statuses;
    }

    public void prepareSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager(context.getApplicationContext());
        }
    }

    public void startInitialization(Context context) {
        settingManager.initialize();
    }

    /** Called by the setting manager when initialisation is done. */
    void finishInitialization(List<String> adapters) {
        List<InitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        Map<String, String> statuses = toInitializationStatus(adapters);
        for (InitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(statuses);
        }
    }

    /** Stand-in for the SDK's MobileAdsSettingManager: holds the callback and adapter creator. */
    public static final class SettingManager {
        public final Context context;
        public final List<String> adapters = new ArrayList<>();
        public InitializationCallback initializationCallback;
        public AdapterCreator adapterCreator;

        SettingManager(Context context) {
            this.context = context;
        }

        public List<String> getAdapterStatuses() {
            return adapters;
        }

        public void setInitializationCallback(InitializationCallback callback) {
            this.initializationCallback = callback;
        }

        public void setAdapterCreator(AdapterCreator creator) {
            this.adapterCreator = creator;
        }

        void initialize() {
            if (initializationCallback != null) {
                initializationCallback.onInitialized(adapters);
            }
        }
    }
}
