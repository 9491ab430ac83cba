// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener: told when the user earns the reward.
package adsapi;

public interface CompletionListener {
    /**
     * The SDK's onUserEarnedReward receives the earned RewardItem, while this method takes no
     * argument.
     */
    void sendRemoveAdsTimer();
}
