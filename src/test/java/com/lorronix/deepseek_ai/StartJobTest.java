/*
 * Checks the launcher screen with saved settings of night mode 2, language hi and a granted reward
 * flag. Creating the screen applies night mode and Hindi at once and resets the reward flag. Its
 * container starts invisible and shows within 200 ms of looper time. By 4 s in total the screen
 * has started MainActivity and is finishing.
 */
package com.lorronix.deepseek_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import app.base.ThemeDelegate;
import app.prefs.PrefsHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher applies the saved settings, shows its container, then opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * ThemeDelegate.nightMode is static, so setting it back to -1 keeps this test's value out of
     * later tests in the same process.
     */
    @After
    public void resetNightMode() {
        ThemeDelegate.nightMode = -1;
    }

    @Test
    public void splashAppliesSettingsShowsContainerThenOpensMain() {
        // commit() writes synchronously, so the values are in place before the launcher reads
        // them.
        PrefsHelper.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putInt("night_mode", 2).putString("language", "hi").putBoolean("isRewardGranted", true).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The default passed here is true, so reading false shows the launcher wrote the flag back
        // rather than finding it absent.
        assertFalse(PrefsHelper.getPrefs(splash).getBoolean("isRewardGranted", true));
        // A string read through the activity comes back in Hindi, so the saved language reached
        // its resources.
        assertEquals("सभी", splash.getString(R.string.lbl_all));
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                splash.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        View container = splash.findViewById(R.id.ll_splash);
        assertEquals(View.INVISIBLE, container.getVisibility());

        // After 200 ms the container is visible, but nothing has been started yet.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Another 3800 ms, 4 s in all, is enough for the hand-off to MainActivity.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(3800));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
