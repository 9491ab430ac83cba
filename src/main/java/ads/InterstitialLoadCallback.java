/*
 * Handles the result of an interstitial load started for an activity and an intent. On success it
 * closes the shared progress dialog, stores the ad in ActivityUtils, attaches a
 * StartIntentOnDismissCallback and shows the ad. On failure it starts a rewarded load through
 * RewardedLoadCallback, which can in turn try a rewarded interstitial; when
 * PrefsHelper.isAvailable is true it skips that and starts the intent at once.
 */
package ads;

import app.telemetry.TypedWrapper;

import app.ads.ActivityUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.LoadCallback;

import app.prefs.PrefsHelper;

import com.google.android.gms.ads.internal.client.CallbackWrapper;
import com.google.android.gms.ads.internal.client.RemoteCallbacks;

import adlog.AdLog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import com.google.ads.mediation.StartIntentOnDismissCallback;
import com.google.android.gms.internal.ads.RewardedAd;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.lorronix.deepseek_ai.R;

public final class InterstitialLoadCallback extends LoadCallback {
    public final Activity activity;
    public final Intent intent;

    public InterstitialLoadCallback(final Activity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFailure(final LoadAdError loadAdError) {
        // Cleared before either branch, so ActivityUtils keeps no interstitial from this load.
        ActivityUtils.interstitialAd = null;

        final Activity act = activity;
        if (!PrefsHelper.isAvailable(act)) {
            AdRequest request = new AdRequest(new TypedWrapper(6));
            // The same intent is passed along so the next callback in the chain can still start
            // it.
            RewardedAd.load(act, act.getString(R.string.ad_rewarded_id), request, new RewardedLoadCallback(act, intent));
        } else {
            ActivityUtils.startActivityIfIntent(act, intent, 0);
        }
    }

    @Override
    public void onSuccess(final Object interstitialAd) {
        ActivityUtils.dialogFragment.dismiss();
        ActivityUtils.interstitialAd = (InterstitialAd) interstitialAd;

        StartIntentOnDismissCallback callback = new StartIntentOnDismissCallback(this, 1);
        InterstitialAdImpl gmsAd = (InterstitialAdImpl) ActivityUtils.interstitialAd;

        try {
            RemoteCallbacks callbacks = gmsAd.callbacks;
            if (callbacks != null) {
                callbacks.setListener(new CallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }

        ActivityUtils.interstitialAd.show(activity);
    }
}
