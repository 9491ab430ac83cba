package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import adsapi.AdStandIn;

import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import app.ads.ActivityUtils;
import app.prefs.PrefsHelper;

import com.lorronix.deepseek_ai.ChatAiActivity;
import com.lorronix.deepseek_ai.PrivacyPolicyActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The ad step before a chat: interstitial, rewarded, rewarded interstitial, and the purchase check. */
@RunWith(RobolectricTestRunner.class)
public class AdChainTest {
    private PrivacyPolicyActivity host;
    private Intent chat;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        chat = new Intent(host, ChatAiActivity.class);
        ActivityUtils.rewardedAd = null;
        ActivityUtils.rewardedInterstitialAd = null;
    }

    @After
    public void tearDown() {
        AdStandIn.failLoads = false;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the ad step with the first `failures` loads failing; returns the loads that ran before the chat opened. */
    private int loadsUntilChatOpens(int failures) {
        AdStandIn.failLoads = failures > 0;
        ActivityUtils.showAdThenStart(host, chat);
        for (int load = 1; load <= 3; load++) {
            idle();
            AdStandIn.failLoads = load < failures;
            Intent next = shadowOf(host).getNextStartedActivity();
            if (next != null) {
                assertEquals(chat, next);
                return load;
            }
        }
        return -1;
    }

    @Test
    public void fallbackChainWithLoadsFailing() {
        assertEquals(2, loadsUntilChatOpens(1));
        assertNotNull(ActivityUtils.rewardedAd);
        assertNull(ActivityUtils.rewardedInterstitialAd);
        assertEquals(3, loadsUntilChatOpens(2));
        assertNotNull(ActivityUtils.rewardedInterstitialAd);
        assertEquals(3, loadsUntilChatOpens(3));
        assertNull(ActivityUtils.rewardedInterstitialAd);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Ads removed by a reward: the first failed load opens the chat without trying the others.
        PrefsHelper.getPrefs(host).edit().putBoolean("isRewardGranted", true).commit();
        assertEquals(1, loadsUntilChatOpens(3));
    }

    @Test
    public void purchaseOpensTheChatAtOnceAndLoadsNoAds() {
        PrefsHelper.getPrefs(host).edit().putBoolean("isPurchased", true).commit();
        ActivityUtils.showAdThenStart(host, chat);
        assertEquals(chat, shadowOf(host).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());

        RelativeLayout container = new RelativeLayout(host);
        ActivityUtils.loadNativeAd(host, container);
        idle();
        assertEquals(0, container.getChildCount());
    }
}
