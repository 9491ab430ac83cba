// Stand-in for the Google Mobile Ads SDK's wrapper that carries a FullScreenContentCallback to the ad.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class CallbackWrapper {
    public final FullScreenContentCallback callback;

    public CallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
