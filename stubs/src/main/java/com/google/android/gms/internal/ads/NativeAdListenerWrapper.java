// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper (kind 1 wraps a NativeAdHandler container filler).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.NativeAdHandler;

public final class NativeAdListenerWrapper {
    public final int kind;
    public final Object listener;

    public NativeAdListenerWrapper(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onNativeAdLoaded() {
        ((NativeAdHandler) listener).onNativeAdLoaded();
    }
}
