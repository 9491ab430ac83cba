/*
 * Listener whose onFailure discards the load error and does nothing.
 */
package ads;

import com.google.android.gms.ads.AdListener;

import com.google.android.gms.ads.LoadAdError;

public final class NoOpLoadCallback extends AdListener {
	@Override
	public final void onFailure(final LoadAdError loadAdError) {
	}
}
