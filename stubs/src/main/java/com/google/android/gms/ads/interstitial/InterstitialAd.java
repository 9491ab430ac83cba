// Stand-in for the Google Mobile Ads SDK's InterstitialAd: load it, then show it over an activity.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.LoadCallback;

import adsapi.AdStandIn;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        AdStandIn.answer(callback, new InterstitialAdImpl(adUnitId));
    }

    public abstract void show(Activity activity);
}
