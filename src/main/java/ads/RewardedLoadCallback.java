/*
 * Middle step of the ad fallback chain: InterstitialLoadCallback starts a rewarded load with this
 * callback when its interstitial fails. A loaded ad is stored in ActivityUtils, the progress
 * dialog is closed and the ad is shown with a StartIntentOnDismissCallback. A failed load tries a
 * rewarded interstitial through RewardedInterstitialLoadCallback, or starts the intent directly
 * when PrefsHelper.isAvailable is true.
 */
package ads;

import app.telemetry.TypedWrapper;

import app.ads.ActivityUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.LoadCallback;

import app.prefs.PrefsHelper;

import android.app.Activity;
import android.content.Intent;

import com.google.ads.mediation.StartIntentOnDismissCallback;
import com.google.android.gms.internal.ads.RewardListenerAdapter;
import com.google.android.gms.internal.ads.RewardedAd;
import com.google.android.gms.internal.ads.RewardedInterstitialAd;
import com.lorronix.deepseek_ai.R;

public final class RewardedLoadCallback extends LoadCallback {
    public final Activity activity;
    public final Intent intent;

    public RewardedLoadCallback(final Activity act, final Intent intent) {
        activity = act;
        this.intent = intent;
    }

    @Override
    public void onFailure(final LoadAdError loadAdError) {
        ActivityUtils.rewardedAd = null;

        final Activity act = activity;
        final Intent nextIntent = intent;
        // Trace: the interstitial fails, the rewarded ad fails and isAvailable is false, so a
        // rewarded interstitial is requested with the original intent. Had isAvailable been true,
        // the intent would start here.
        if (!PrefsHelper.isAvailable(act)) {
            AdRequest request = new AdRequest(new TypedWrapper(6));
            RewardedInterstitialAd.load(act, act.getString(R.string.ad_rewarded_interstitial_id), request, new RewardedInterstitialLoadCallback(act, nextIntent));
        } else {
            ActivityUtils.startActivityIfIntent(act, nextIntent, 0);
        }
    }

    @Override
    public void onSuccess(final Object ad) {
        ActivityUtils.rewardedAd = (RewardedAd) ad;
        ActivityUtils.dialogFragment.dismiss();

        RewardedAd gmsAd = ActivityUtils.rewardedAd;
        StartIntentOnDismissCallback listener = new StartIntentOnDismissCallback(this, 2);
        // The listener is attached before show is called, so it is in place for whatever show
        // triggers.
        gmsAd.callbacks.fullScreenContentCallback = listener;
        gmsAd.show(activity, new RewardListenerAdapter(28));
    }
}
