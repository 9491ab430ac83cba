/*
 * Drives the history tab of a fully set-up MainActivity. Rows are written straight into the
 * history database, and the tab is opened by clicking it. The list, empty state, search field and
 * clear dialog are then read from the activity's views. Tests reopen the tab after storing rows so
 * that the list is built from what the database now holds.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.HistoryDbHelper;

import com.lorronix.deepseek_ai.MainActivity;
import com.lorronix.deepseek_ai.R;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The history tab's rules: one row per conversation date, title search, and the clear-all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // With the choreographer paused, frame callbacks do not run while the main looper is
        // idled.
        ShadowChoreographer.setPaused(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Inserts one user message. Messages that share a date make up one conversation row, and the
     * database is closed after each insert.
     */
    private void store(String msg, String date) {
        SQLiteDatabase db = new HistoryDbHelper(main).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("msg", msg);
        row.put("date", date);
        row.put("isUser", "true");
        db.insert("history", null, row);
        db.close();
    }

    private LinearLayout openHistoryTab() {
        // The looper is idled for a second so that work posted by the tab click finishes before
        // the list is read.
        main.findViewById(R.id.history).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main.findViewById(R.id.faq_list);
    }

    private String date(LinearLayout list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.tv_date)).getText().toString();
    }

    @Test
    public void oneRowPerConversationDateNewestFirstOrEmptyState() {
        LinearLayout list = openHistoryTab();
        // With no rows, the list is empty, the empty state shows and the clear icon is hidden.
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_state).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_clear).getVisibility());

        store("morning question", "2024-01-05 09:00:00");
        store("morning answer", "2024-01-05 09:00:00");
        store("morning follow-up", "2024-01-05 09:00:00");
        store("evening question", "2024-01-05 21:15:00");
        store("evening answer", "2024-01-05 21:15:00");
        store("new year question", "2023-12-31 23:59:59");
        // Six messages over three dates give three rows. 21:15 sorts above 09:00 on the same day,
        // and the 2023 date comes last.
        list = openHistoryTab();
        assertEquals(3, list.getChildCount());
        assertEquals("2024-01-05 21:15:00", date(list, 0));
        assertEquals("2024-01-05 09:00:00", date(list, 1));
        assertEquals("2023-12-31 23:59:59", date(list, 2));
        assertEquals(View.GONE, main.findViewById(R.id.empty_state).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_clear).getVisibility());
    }

    @Test
    public void searchMatchesTitlesOnlyAndEmptyTextRestoresAll() {
        store("Recipe for Soup", "2024-02-01 12:00:00");
        store("Math homework", "2024-02-02 12:00:00");
        LinearLayout list = openHistoryTab();
        EditText search = main.findViewById(R.id.et_search);
        // Matching ignores case, since for sou finds Soup, and looks only at titles, since a date
        // fragment finds nothing.
        search.setText("for sou");
        assertEquals(1, list.getChildCount());
        assertEquals("2024-02-01 12:00:00", date(list, 0));
        search.setText("2024-02");
        assertEquals(0, list.getChildCount());
        // Empty text brings back both rows and hides the search icon.
        search.setText("");
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.iv_search).getVisibility());
    }

    @Test
    public void clearAllCancelKeepsRowsAndClearOpensNothing() {
        store("first", "2024-03-01 08:00:00");
        store("second", "2024-04-01 08:00:00");
        LinearLayout list = openHistoryTab();
        main.findViewById(R.id.iv_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and keeps both rows.
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(2, list.getChildCount());

        main.findViewById(R.id.iv_clear).performClick();
        // Clear deletes every row. After 100 ms the dialog is gone and no activity has started,
        // and reopening the tab shows the empty state.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        list = openHistoryTab();
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_state).getVisibility());
    }
}
