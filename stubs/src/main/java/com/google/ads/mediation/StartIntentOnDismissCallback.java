// Stand-in for the SDK-side full-screen callback of the chat-opening ad chain: dismissal starts the pending intent.
package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.InterstitialLoadCallback;
import ads.RewardedInterstitialLoadCallback;
import ads.RewardedLoadCallback;

import android.app.Activity;
import android.content.Intent;

import app.ads.ActivityUtils;

public final class StartIntentOnDismissCallback extends FullScreenContentCallback {
    /** The load callback that showed the ad; kind 1 interstitial, 2 rewarded, 3 rewarded interstitial. */
    public final Object owner;
    public final int kind;

    public StartIntentOnDismissCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Activity activity;
        Intent intent;
        switch (kind) {
            case 1:
                activity = ((InterstitialLoadCallback) owner).activity;
                intent = ((InterstitialLoadCallback) owner).intent;
                break;
            case 2:
                activity = ((RewardedLoadCallback) owner).activity;
                intent = ((RewardedLoadCallback) owner).intent;
                break;
            default:
                activity = ((RewardedInterstitialLoadCallback) owner).activity;
                intent = ((RewardedInterstitialLoadCallback) owner).intent;
                break;
        }
        ActivityUtils.startActivityIfIntent(activity, intent, 0);
    }
}
