/*
 * Covers the main screen's bottom navigation. Each of the four tab buttons replaces the single
 * fragment in the container with one holding its own view, and only the selected tab's label takes
 * the accent colour. A language_changed broadcast makes the screen finish and start itself again.
 * Tapping the chat tab's main layout first shows a wait dialog, and once the looper idles it opens
 * the chat screen with a title and three suggestion extras.
 */
package com.lorronix.deepseek_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The bottom navigation swaps the four tabs; a language change restarts the screen; the chat tab. */
@RunWith(RobolectricTestRunner.class)
public class TabsJobTest {
    @Before
    public void pauseFrames() {
        // Paused frames stop the chat tab's spinner from keeping the looper busy while the tests
        // idle it.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void navigationSwapsFragmentsAndLanguageChangeRestarts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup container = main.findViewById(R.id.fragment_container);

        // Chat (SplashFragment) is shown on first creation.
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.iv_loading));

        // Each pair holds a tab button and a view id that only that tab's fragment contains; chat
        // comes last, so the loop ends on the starting tab.
        int[][] tabs = {{R.id.tools, R.id.recycler_options}, {R.id.history, R.id.et_search},
                {R.id.settings, R.id.rl_information}, {R.id.chat, R.id.iv_loading}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            // Fragment changes are applied on the main looper, so the container changes only after
            // idling.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // A single child each time shows that the old fragment was replaced rather than
            // stacked.
            assertEquals(1, container.getChildCount());
            assertNotNull(container.findViewById(tab[1]));
            assertTrue(main.findViewById(tab[0]).isSelected());
            // The selected tab's label alone takes the accent colour.
            for (int[] other : tabs) {
                int color = ((TextView) main.findViewById(other[0])).getCurrentTextColor();
                // This compares array references, so exactly the current tab's label must have the
                // accent colour and every other label must not.
                assertEquals(other == tab, color == main.getColor(R.color.accent));
            }
        }

        // The screen handles this broadcast by finishing and relaunching MainActivity.
        main.sendBroadcast(new Intent("language_changed"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatTabTapOpensChatAfterInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_layout).performClick();

        // The please-wait dialog shows while the interstitial loads; nothing opens yet.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // After a second the dialog is gone and ChatAiActivity starts with the chat tab's fixed
        // title and suggestion strings.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(wait.isShowing());
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatAiActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(main.getString(R.string.lbl_output), chat.getStringExtra("title"));
        assertEquals(main.getString(R.string.lbl_get_output), chat.getStringExtra("sub1"));
        assertEquals(main.getString(R.string.lbl_output_1), chat.getStringExtra("sub2"));
        assertEquals(main.getString(R.string.lbl_get_smart_solution_detail), chat.getStringExtra("sub3"));
    }
}
