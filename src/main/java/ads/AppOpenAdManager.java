/*
 * Keeps one app open ad and the time it loaded. loadAd returns early while a load is running or
 * while the cached ad is still fresh; otherwise it sets loading and requests a new ad, passing
 * this manager to AppOpenLoadCallback so the result can be stored.
 */
package ads;

import app.telemetry.TypedWrapper;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;

import com.lorronix.deepseek_ai.utils.MyChatAi;
import com.google.android.gms.internal.ads.AppOpenAd;
import com.lorronix.deepseek_ai.R;

import java.util.Date;

public final class AppOpenAdManager {
	public AppOpenAd appOpenAd = null;
	public final MyChatAi app;
	public boolean loading = false;
	public long loadTime = 0L;
	public boolean showing = false;

	public AppOpenAdManager(final MyChatAi app) {
		this.app = app;
	}

	public void loadAd(final Context context) {
		if (!this.loading) {
			// A cached ad younger than four hours is reused.
			if (this.appOpenAd != null) {
				// Age is in milliseconds from Date.getTime(): 14400000 is 4 × 60 × 60 × 1000.
				if (new Date().getTime() - this.loadTime < 14400000L) {
					return;
				}
			}

			this.loading = true;
			AdRequest request = new AdRequest(new TypedWrapper(6));
			AppOpenAd.load(context, app.getString(R.string.ad_app_open_id), request, new AppOpenLoadCallback(this));
		}
	}
}
