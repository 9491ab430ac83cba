// Stand-in for the Google Mobile Ads SDK's interstitial ad implementation.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.RemoteCallbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsapi.AdStandIn;

import android.app.Activity;

public final class InterstitialAdImpl extends InterstitialAd {
    public final String adUnitId;
    public final RemoteCallbacks callbacks = new RemoteCallbacks();

    public InterstitialAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity) {
        // This stub ignores the activity, while the SDK shows the ad over it.
        AdStandIn.show(callbacks.fullScreenContentCallback, null);
    }
}
