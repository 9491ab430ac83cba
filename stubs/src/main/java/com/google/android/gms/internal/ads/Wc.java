// Stand-in for the Google Mobile Ads SDK's RewardedAd: a(...) loads, b(...) shows and grants the reward.
package com.google.android.gms.internal.ads;

import K1.AdRequest;

import M1.LoadCallback;

import Q1.RemoteCallbacks;

import adsapi.AdStandIn;
import adsapi.CompletionListener;

import android.app.Activity;
import android.content.Context;

public final class Wc {
    public final String adUnitId;
    public final RemoteCallbacks c = new RemoteCallbacks();

    public Wc(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        AdStandIn.answer(callback, new Wc(adUnitId));
    }

    public void b(Activity activity, CompletionListener rewardListener) {
        AdStandIn.show(c.u, rewardListener);
    }
}
