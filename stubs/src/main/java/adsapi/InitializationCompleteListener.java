// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener.
package adsapi;

import java.util.Map;

public interface InitializationCompleteListener {
    /** statuses: adapter class name to its state. */
    void onInitializationComplete(Map<String, String> statuses);
}
