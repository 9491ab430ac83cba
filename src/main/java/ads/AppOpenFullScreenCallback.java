/*
 * Handles the full-screen lifecycle of an app open ad owned by an AppOpenAdManager. Dismissal and
 * a failed show both drop the ad, clear showing and ask the manager to load a new ad, using the
 * stored activity as context.
 */
package ads;

import app.telemetry.FeatureFlags;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Activity;
import android.util.Log;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
	public final AppOpenAdManager manager;
	public final FeatureFlags callback;
	public final Activity activity;

	public AppOpenFullScreenCallback(final AppOpenAdManager appOpenAdManager, final FeatureFlags callback, final Activity activity) {
		this.manager = appOpenAdManager;
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		this.manager.appOpenAd = null;
		this.manager.showing = false;
		Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
		// getClass() throws NullPointerException if callback is null, before the reload starts.
		this.callback.getClass();
		// appOpenAd was just set to null, so loadAd skips its four-hour reuse check and requests a
		// new ad unless a load is already running.
		this.manager.loadAd(this.activity);
	}

	@Override
	public void onAdFailedToShowFullScreenContent(final AdError adError) {
		this.manager.appOpenAd = null;
		this.manager.showing = false;
		Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message);
		this.manager.loadAd(this.activity);
	}

	@Override
	public void onAdShowedFullScreenContent() {
		Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
	}
}
