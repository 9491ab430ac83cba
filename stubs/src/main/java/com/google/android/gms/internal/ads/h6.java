// Stand-in for the Google Mobile Ads SDK's AppOpenAd: a(...) loads; show reports to the full-screen callback.
package com.google.android.gms.internal.ads;

import K1.AdRequest;
import K1.FullScreenContentCallback;

import M1.LoadCallback;

import adsapi.AdStandIn;

import android.app.Activity;
import android.content.Context;

public final class h6 {
    public final String adUnitId;
    public FullScreenContentCallback fullScreenContentCallback;

    public h6(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        AdStandIn.answer(callback, new h6(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        AdStandIn.show(fullScreenContentCallback, null);
    }
}
