package ads;

import adsapi.InitializationCompleteListener;

import android.util.Log;

import java.util.Map;

/**
 * Told when the Mobile Ads SDK has finished initialising; the app only logs it.
 */
public final class InitializationListener implements InitializationCompleteListener {
    @Override
    public void onInitializationComplete(final Map<String, String> statuses) {
        // The statuses map is only logged; nothing here waits on or checks any adapter status.
        Log.d("MobileAds", "Initialization complete: " + statuses);
    }
}
