/*
 * Completes a load started by AppOpenAdManager.loadAd. On success it stores the ad and its load
 * time, and both outcomes clear loading so a later call can load again.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.LoadCallback;

import android.util.Log;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends LoadCallback {
	public final AppOpenAdManager manager;

	public AppOpenLoadCallback(final AppOpenAdManager appOpenAdManager) {
		manager = appOpenAdManager;
	}

	@Override
	public void onFailure(final LoadAdError loadAdError) {
		// On failure appOpenAd and loadTime keep their earlier values.
		manager.loading = false;
		Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
	}

	@Override
	public void onSuccess(final Object appOpenAd) {
		this.manager.appOpenAd = (AppOpenAd) appOpenAd;
		this.manager.loading = false;
		this.manager.loadTime = new Date().getTime();
		Log.d("AppOpenAdManager", "onAdLoaded.");
	}
}
