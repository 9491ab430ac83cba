// Stand-in for the Google Mobile Ads SDK's RewardedAd: load(...) loads, show(...) shows and grants the reward.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.LoadCallback;

import com.google.android.gms.ads.internal.client.RemoteCallbacks;

import adsapi.AdStandIn;
import adsapi.CompletionListener;

import android.app.Activity;
import android.content.Context;

public final class RewardedAd {
    public final String adUnitId;
    public final RemoteCallbacks callbacks = new RemoteCallbacks();

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context and request go unused here, while the SDK loads the ad with them.
     */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        AdStandIn.answer(callback, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, CompletionListener rewardListener) {
        AdStandIn.show(callbacks.fullScreenContentCallback, rewardListener);
    }
}
