// Stand-in for the Google Mobile Ads SDK's AppOpenAd: load(...) loads; show reports to the full-screen callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.LoadCallback;

import adsapi.AdStandIn;

import android.app.Activity;
import android.content.Context;

public final class AppOpenAd {
    public final String adUnitId;
    public FullScreenContentCallback fullScreenContentCallback;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        AdStandIn.answer(callback, new AppOpenAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        AdStandIn.show(fullScreenContentCallback, null);
    }
}
