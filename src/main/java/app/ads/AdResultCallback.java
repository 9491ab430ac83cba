/*
 * Single-method callback that hands an AdCallbackResult to its receiver.
 */
package app.ads;

import com.google.android.gms.internal.ads.AdCallbackResult;

public interface AdResultCallback {
    void onResult(AdCallbackResult result);
}
