// Stand-in for an SDK-side no-op OnUserEarnedRewardListener used when a rewarded interstitial is shown for its own sake.
package A2;

import adsapi.CompletionListener;

public final class ShowListenerAdapter implements CompletionListener {
    public final int kind;

    public ShowListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void sendRemoveAdsTimer() {
    }
}
