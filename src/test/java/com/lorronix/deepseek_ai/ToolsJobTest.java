/*
 * Opens the main screen on the tools tab before each test. The horizontal label row holds one
 * label per entry of the options array. The first label shows every section, and any other narrows
 * the sections to the one titled by that option; the tapped label turns orange while the others go
 * gray. One test lays the screen out at a fixed size and drags the label row to its end. Another
 * taps a tool to reach the chat screen with that tool's title and prompts.
 */
package com.lorronix.deepseek_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The tools tab's category labels filter its sections; a tool tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobTest {
    /**
     * Created fresh for each test by openToolsTab, with the tools fragment already attached.
     */
    private MainActivity main;

    @Before
    public void openToolsTab() {
        // Frames are paused so the spinner cannot keep the looper busy during the one-second idle
        // below.
        ShadowChoreographer.setPaused(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tools).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String title(ViewGroup section) {
        return ((TextView) section.findViewById(R.id.tv_section_title)).getText().toString();
    }

    private static TextView label(ViewGroup labels, int index) {
        return labels.getChildAt(index).findViewById(R.id.tv_label);
    }

    @Test
    public void labelsShowOneSectionOrAll() {
        String[] options = main.getResources().getStringArray(R.array.options);
        ViewGroup labels = main.findViewById(R.id.recycler_options);
        ViewGroup sections = main.findViewById(R.id.fragment_faq);
        // There is one label per option but one section fewer: section i-1 is titled options[i],
        // and options[0] selects every section instead of having one.
        assertEquals(options.length, labels.getChildCount());
        assertEquals(options.length - 1, sections.getChildCount());
        for (int i = 1; i < options.length; i++) {
            assertEquals(options[i], title((ViewGroup) sections.getChildAt(i - 1)));
        }

        // With label 3 tapped only one section is left, titled options[3].
        labels.getChildAt(3).performClick();
        // The tapped label is drawn as selected, the first one no longer.
        assertEquals(main.getColor(R.color.orange), label(labels, 3).getCurrentTextColor());
        assertEquals(main.getColor(R.color.gray), label(labels, 0).getCurrentTextColor());
        assertEquals(1, sections.getChildCount());
        assertEquals(options[3], title((ViewGroup) sections.getChildAt(0)));

        // Label 0 brings every section back, and its text is checked against a fixed string
        // resource.
        labels.getChildAt(0).performClick();
        assertEquals(main.getString(2131951686), options[0]);
        assertEquals(options.length - 1, sections.getChildCount());

        // A tap on a label that the row has already let go of is ignored.
        View dropped = labels.getChildAt(3);
        ((RecyclerView) labels).setAdapter(null);
        dropped.performClick();
        assertEquals(options.length - 1, sections.getChildCount());
    }

    /**
     * Builds a horizontal drag at mid-height: down at fromX, two moves 10 ms apart through the
     * midpoint and then toX, and up at toX, all sharing one down time.
     */
    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void labelRowScrollsToItsLastLabel() {
        // Native graphics on a 360x640 dp xhdpi screen give 720x1280 px, and measuring and laying
        // out by hand gives every view a real size.
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        ViewGroup labels = main.findViewById(R.id.recycler_options);
        View last = labels.getChildAt(labels.getChildCount() - 1);
        // The last label ends past the row's right edge, so the row has room to scroll.
        assertTrue(last.getRight() > labels.getWidth());

        // A drag from a label to the left scrolls the row as far as its last label, and taps nothing.
        drag(labels, labels.getWidth() - 10, -100000);
        // The limit puts the last label's right edge plus the end padding at the row's width; for
        // example, a right edge of 1000, padding 16 and width 720 give a scroll of 296.
        assertEquals(last.getRight() + labels.getPaddingRight() - labels.getWidth(), labels.getScrollX());
        assertTrue(last.getLeft() - labels.getScrollX() >= 0);
        // The first and last labels have the same height.
        assertEquals(labels.getChildAt(0).getHeight(), last.getHeight());
        // Label 0 is still orange, so the drag selected nothing.
        assertEquals(main.getColor(R.color.orange), label(labels, 0).getCurrentTextColor());

        // The last label, now scrolled into view, narrows the sections to the final option.
        last.performClick();
        ViewGroup sections = main.findViewById(R.id.fragment_faq);
        String[] options = main.getResources().getStringArray(R.array.options);
        assertEquals(1, sections.getChildCount());
        assertEquals(options[options.length - 1], title((ViewGroup) sections.getChildAt(0)));
    }

    @Test
    public void toolTapOpensChatWithItsCategoryPrompts() {
        ViewGroup sections = main.findViewById(R.id.fragment_faq);
        // This is the item list of section 1, and its item 1 must carry index 1 of the
        // identify_safe_search and research arrays.
        ViewGroup research = sections.getChildAt(1).findViewById(R.id.rv_section_items);
        research.getChildAt(1).findViewById(R.id.rl_tool).performClick();
        // A wait dialog shows first, and nothing starts until the looper idles.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent chat = shadowOf(main).getNextStartedActivity();
        Resources res = main.getResources();
        assertEquals(ChatAiActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(res.getStringArray(R.array.identify_safe_search)[1], chat.getStringExtra("title"));
        assertEquals(res.getStringArray(R.array.research_suggest_1)[1], chat.getStringExtra("sub1"));
        assertEquals(res.getStringArray(R.array.research_suggest_2)[1], chat.getStringExtra("sub2"));
        assertEquals(res.getStringArray(R.array.research_suggest_3)[1], chat.getStringExtra("sub3"));
    }
}
