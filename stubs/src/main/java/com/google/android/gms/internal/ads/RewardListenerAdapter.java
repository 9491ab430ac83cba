// Stand-in for an SDK-side no-op OnUserEarnedRewardListener used when a rewarded ad or rewarded interstitial is shown for its
// own sake.
package com.google.android.gms.internal.ads;

import adsapi.CompletionListener;

public final class RewardListenerAdapter implements CompletionListener {
    public final int kind;

    public RewardListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void sendRemoveAdsTimer() {
    }
}
