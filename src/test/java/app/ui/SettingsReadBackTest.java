/*
 * Saves a language and night mode in the app's preferences and checks two things. A freshly set-up
 * SplashActivity applies them to its configuration, and a new MainActivity's settings tab shows
 * them. Defaults are checked first, then the same checks run again after the preferences change.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.prefs.PrefsHelper;

import com.lorronix.deepseek_ai.MainActivity;
import com.lorronix.deepseek_ai.R;
import com.lorronix.deepseek_ai.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The saved language and night mode are read back when the app starts and by the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsReadBackTest {

    /**
     * Each call builds a new splash screen, so the configuration reflects the preferences at that
     * moment.
     */
    private static Configuration startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return splash.getResources().getConfiguration();
    }

    private static MainActivity openSettingsTab() {
        // Set-up runs with frames paused, so nothing animates before the spinner is cleared.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Frames run from here on, as a saved night mode recreates the screens; the chat tab's
        // spinner, not drawn yet, would restart for ever.
        main.findViewById(R.id.iv_loading).clearAnimation();
        main.findViewById(R.id.settings).performClick();
        ShadowChoreographer.setPaused(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    @Test
    public void savedLanguageAndNightModeAreReadBackAtStart() {
        ShadowChoreographer.setPaused(true);
        Configuration fresh = startApp();
        assertEquals("en", fresh.getLocales().get(0).getLanguage());
        assertEquals(Configuration.UI_MODE_NIGHT_NO, fresh.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        MainActivity main = openSettingsTab();
        assertFalse(((CompoundButton) main.findViewById(R.id.theme_switch)).isChecked());

        // commit writes synchronously, so the next start already sees ar and night mode 2.
        PrefsHelper.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString("language", "ar").putInt("night_mode", 2).commit();
        Configuration saved = startApp();
        assertEquals("ar", saved.getLocales().get(0).getLanguage());
        // Arabic also switches the layout direction to right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, saved.getLayoutDirection());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, saved.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        main = openSettingsTab();
        assertTrue(((CompoundButton) main.findViewById(R.id.theme_switch)).isChecked());
        // The language label shows the saved language under its own name.
        assertEquals("العربية", ((TextView) main.findViewById(R.id.tv_language)).getText().toString());
    }
}
