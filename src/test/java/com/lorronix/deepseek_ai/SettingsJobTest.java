/*
 * Opens the main screen's settings tab and checks what its rows do. Choosing Hindi saves "hi",
 * sends a language_changed broadcast, and finishes the screen; it then starts a fresh main screen
 * whose texts are in Hindi. The night switch toggles the saved night_mode between 2 and 1 and
 * recreates the activity through its controller in the matching ui mode, with the settings tab
 * still selected. The last test follows the email, privacy policy and about rows to the chooser,
 * web page and dialog they open.
 */
package com.lorronix.deepseek_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.webkit.WebView;
import android.widget.TextView;

import app.prefs.PrefsHelper;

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

/** Language, night mode and the settings rows, from the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void setUp() {
        // Paused frames keep the chat tab's spinner from occupying the looper; only the night test
        // unpauses them.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Takes null for a plain launch or a restart intent from an earlier screen; the tab switch
     * needs a second of looper time before the settings fragment is shown.
     */
    static MainActivity openSettingsTab(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.settings).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    /**
     * A holder that is neither a Dialog nor an Activity fails the cast, and so does a view that is
     * not a TextView.
     */
    static String text(Object holder, int id) {
        android.view.View view = holder instanceof Dialog ? ((Dialog) holder).findViewById(id)
                : ((android.app.Activity) holder).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    @Test
    public void languageChoiceIsSavedAndRestartsInThatLanguage() {
        MainActivity main = openSettingsTab(null);
        assertEquals("English", text(main, R.id.tv_language));
        // The language row opens a dialog, and one tap on its Hindi entry saves the choice,
        // relabels the row, dismisses the dialog and finishes the screen.
        main.findViewById(R.id.ll_language).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_hindi).performClick();

        assertEquals("hi", PrefsHelper.getLanguage(main));
        assertEquals(main.getString(R.string.lbl_hindi), text(main, R.id.tv_language));
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        boolean broadcast = false;
        // One broadcast with the language_changed action is enough, whatever else was sent.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            broadcast |= "language_changed".equals(sent.getAction());
        }
        assertTrue(broadcast);
        // The restart intent targets MainActivity again, and building a new screen from it shows
        // that the saved language is applied at startup.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity again = openSettingsTab(restart);
        assertEquals("हिन्दी", text(again, R.id.tv_language));
        // The version row is translated too, as its Hindi prefix shows.
        assertTrue(text(again, R.id.app_version).startsWith("संस्करण: "));
    }

    @Test
    public void nightSwitchSavesTheModeAndRecreatesTheScreenInIt() {
        // A controller is kept rather than the activity, because recreation replaces the instance
        // that get() returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Recreation needs running frames; the chat tab's spinner, never drawn yet, would restart for ever.
        controller.get().findViewById(R.id.iv_loading).clearAnimation();
        controller.get().findViewById(R.id.settings).performClick();
        // Frames run only from here on, once the spinner is cleared and the settings tab is
        // showing, so the recreation can take place.
        ShadowChoreographer.setPaused(false);
        SharedPreferences prefs = PrefsHelper.getPrefs(controller.get());
        // Text colour on the first, day-mode screen serves as the reference for both steps.
        int dayText = ((TextView) controller.get().findViewById(R.id.tv_language)).getCurrentTextColor();
        // Each step pairs the night_mode value the switch must save with the ui mode the new
        // screen must report: 2 with night, then 1 with day.
        int[][] steps = {{2, Configuration.UI_MODE_NIGHT_YES}, {1, Configuration.UI_MODE_NIGHT_NO}};
        for (int[] step : steps) {
            MainActivity before = controller.get();
            before.findViewById(R.id.theme_switch).performClick();
            assertEquals(step[0], prefs.getInt("night_mode", 0));
            // A second of looper time lets the recreation finish before controller.get() is read
            // again.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // A new screen in that mode, still on the settings tab, its text in that mode's colour.
            MainActivity after = controller.get();
            assertNotSame(before, after);
            assertEquals(step[1], after.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
            assertTrue(after.findViewById(R.id.settings).isSelected());
            int text = ((TextView) after.findViewById(R.id.tv_language)).getCurrentTextColor();
            // The colour differs from the day reference only in the night step and matches it
            // again after switching back.
            assertEquals(step[0] == 2, text != dayText);
        }
    }

    @Test
    public void emailPrivacyAboutAndVersionRows() throws Exception {
        MainActivity main = openSettingsTab(null);
        assertEquals("Version: 1.0", text(main, R.id.app_version));

        // The email row starts a chooser that wraps a SENDTO intent with a mailto URI.
        main.findViewById(R.id.rl_send_email).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        main.findViewById(R.id.rl_privacy_policy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The policy screen loads the bundled asset page into its WebView, and open() would throw
        // if that asset were not packaged.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        String url = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        assertNotNull(policy.getAssets().open("privacy_policy.html"));

        // The about row opens a dialog with the app name, the same version text as the row, and
        // the description string.
        main.findViewById(R.id.rl_about_app).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Chat AI", text(about, R.id.tv_app_name));
        assertEquals("Version: 1.0", text(about, R.id.tv_version));
        assertEquals(main.getString(R.string.about_app_desc), text(about, R.id.tv_info));
    }
}
