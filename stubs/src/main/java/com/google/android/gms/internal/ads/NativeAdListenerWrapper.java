// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper (kind 1 wraps an S1_2 container filler).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.S1_2;

public final class NativeAdListenerWrapper {
    public final int kind;
    public final Object listener;

    public NativeAdListenerWrapper(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onNativeAdLoaded() {
        ((S1_2) listener).onNativeAdLoaded();
    }
}
