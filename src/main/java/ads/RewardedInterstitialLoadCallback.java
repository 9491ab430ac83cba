/*
 * Last step of the ad fallback chain that RewardedLoadCallback starts. It loads a rewarded
 * interstitial, stores it in ActivityUtils and shows it with a StartIntentOnDismissCallback
 * attached. Either outcome closes the shared progress dialog first.
 */
package ads;

import app.ads.ActivityUtils;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.LoadCallback;

import android.app.Activity;
import android.content.Intent;

import com.google.ads.mediation.StartIntentOnDismissCallback;
import com.google.android.gms.internal.ads.RewardListenerAdapter;
import com.google.android.gms.internal.ads.RewardedInterstitialAd;

public final class RewardedInterstitialLoadCallback extends LoadCallback {
    public final Activity activity;
    public final Intent intent;

    public RewardedInterstitialLoadCallback(final Activity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFailure(final LoadAdError loadAdError) {
        ActivityUtils.dialogFragment.dismiss();
        // Cleared so ActivityUtils holds no rewarded interstitial after a failed load.
        ActivityUtils.rewardedInterstitialAd = null;

        // Unlike the earlier steps, this branch neither checks PrefsHelper nor tries another ad;
        // the intent is always started here, which ends the chain.
        ActivityUtils.startActivityIfIntent(activity, intent, 0);
    }

    @Override
    public void onSuccess(final Object rewardedInterstitialAd) {
        ActivityUtils.rewardedInterstitialAd = (RewardedInterstitialAd) rewardedInterstitialAd;
        ActivityUtils.dialogFragment.dismiss();

        // The listener is set on the ad before show is called.
        RewardedInterstitialAd ad = ActivityUtils.rewardedInterstitialAd;
        StartIntentOnDismissCallback listener = new StartIntentOnDismissCallback(this, 3);
        ad.callbacks.fullScreenContentCallback = listener;

        ad.show(activity, new RewardListenerAdapter(28));
    }
}
