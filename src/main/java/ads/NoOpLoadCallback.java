package ads;

import K1.AdLoadCallback;

import K1.LoadAdError;

public final class NoOpLoadCallback extends AdLoadCallback {
	/**
	 * Load failures are dropped here, with no retry, logging or state change.
	 */
	@Override
	public final void onFailure(final LoadAdError loadAdError) {
	}
}
