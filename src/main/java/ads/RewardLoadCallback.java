/*
 * Shows a rewarded ad as soon as it loads, with a ClientWrapper around this callback as the reward
 * listener. Both outcomes close the shared progress dialog, and this callback carries no intent.
 */
package ads;

import app.ads.ActivityUtils;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.LoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ClientWrapper;

import android.util.Log;

import com.google.android.gms.internal.ads.RewardedAd;

public final class RewardLoadCallback extends LoadCallback {
    public final AppCompatActivity activity;

    public RewardLoadCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final LoadAdError loadAdError) {
        Log.e("onAdFailedToLoadReward", "onAdFailedToLoad");
        // Only logs and closes the dialog; there is no retry or fallback load.
        ActivityUtils.dialogFragment.dismiss();
    }

    @Override
    public void onSuccess(final Object rewardedAd) {
        RewardedAd ad = (RewardedAd) rewardedAd;
        Log.e("onAdLoadedReward", "onAdLoaded");
        ActivityUtils.dialogFragment.dismiss();
        ad.show(activity, new ClientWrapper(this));
    }
}
