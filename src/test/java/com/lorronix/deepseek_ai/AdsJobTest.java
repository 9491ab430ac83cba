/*
 * Runs the app's ad flows under Robolectric with frames paused, advancing the main looper by 100
 * ms whenever an ad load or a waiting dialog must finish. It checks the app-open ad's load, show
 * and reload across the splash screen's lifecycle. It also checks the waiting dialog shown before
 * a chat opens, and the native ads along with the feedback reward that hides the ads section.
 */
package com.lorronix.deepseek_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AppOpenAdManager;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.prefs.PrefsHelper;

import client.MobileAdsManager;

import com.google.android.gms.internal.ads.AppOpenAd;
import com.lorronix.deepseek_ai.utils.MyChatAi;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The ads: app-open ad, the ad before a chat, native ads and the reward that removes ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Advances the main looper's clock, so work posted to run within that time executes.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Reads the text of an ad container's first child, which is Ad once a native ad has loaded.
     */
    static String adText(ViewGroup container) {
        return ((TextView) container.getChildAt(0)).getText().toString();
    }

    @Test
    public void appOpenAdLoadsAtStartAndShowsWhenTheAppComesToTheFront() {
        // The application starts loading the app-open ad when it is created, before any activity
        // exists.
        AppOpenAdManager manager = ((MyChatAi) RuntimeEnvironment.getApplication()).appOpenAdManager;
        assertTrue(manager.loading);
        idle(100);
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        // Setting up the splash screen shows the first ad, which receives a callback, and empties
        // the manager's slot. A new load fills the slot again after 100 ms.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(first.fullScreenContentCallback);
        assertNull(manager.appOpenAd);
        idle(100);
        AppOpenAd second = manager.appOpenAd;
        assertNotNull(second);
        // Stopping the splash screen leaves the second ad without a callback, and bringing the app
        // back to the front shows it.
        splash.pause().stop();
        assertNull(second.fullScreenContentCallback);
        splash.restart().resume();
        assertNotNull(second.fullScreenContentCallback);
    }

    @Test
    public void chatOpensAfterPleaseWaitAndInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MobileAdsManager.getInstance().initialized);
        // The click opens a progress dialog but starts no activity yet.
        main.findViewById(R.id.main_layout).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // After 100 ms the dialog closes and the chat screen starts with the output label as its
        // title.
        idle(100);
        assertFalse(wait.isShowing());
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatAiActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(main.getString(R.string.lbl_output), chat.getStringExtra("title"));
    }

    @Test
    public void nativeAdsAndTheFeedbackRewardThatHidesTheAdsSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings tab shows a native ad and the hide-ads section.
        main.findViewById(R.id.settings).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Ad", adText(main.findViewById(R.id.rl_root)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_hide_ads).getVisibility());

        main.findViewById(R.id.rl_give_feedback).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        idle(100);
        assertEquals("Ad", adText(confirm.findViewById(R.id.rl_root)));
        // Confirming closes the dialog and opens a waiting dialog in its place.
        confirm.findViewById(R.id.tv_clear).performClick();
        assertFalse(confirm.isShowing());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());

        // Once the wait ends, the reward flag is saved to preferences and the hide-ads section is
        // hidden.
        idle(100);
        assertFalse(wait.isShowing());
        assertTrue(PrefsHelper.getPrefs(main).getBoolean("isRewardGranted", false));
        assertEquals(View.GONE, main.findViewById(R.id.ll_hide_ads).getVisibility());
    }
}
