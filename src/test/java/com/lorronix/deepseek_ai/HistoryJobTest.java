/*
 * Seeds the history table with two saved conversations, each keyed by a shared date string, and
 * exercises the main screen's history tab and the chat opened from it. The first test expects one
 * row per date with the newest first, a case-insensitive search that the search button clears, and
 * a full clear through a confirmation dialog. The second opens the older conversation and replays
 * its two bubbles. It then sends one more message to a local chat service and expects the new turn
 * stored under the old date.
 */
package com.lorronix.deepseek_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.HistoryDbHelper;

import chatstub.ChatStubServer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The history tab and a saved chat, from the main screen's history tab. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {
    /**
     * Dates double as conversation keys: every message saved with the same date string belongs to
     * one listed chat.
     */
    private static final String OLD = "2024-03-01 10:00:00";
    private static final String NEW = "2024-05-02 18:30:00";

    @Before
    public void setUp() {
        // Frames are paused so the chat tab's self-restarting spinner cannot keep the main looper
        // busy while the tests idle it.
        ShadowChoreographer.setPaused(true);
        // Rows are written through the app's own helper, so the table exists with its real schema
        // before any activity reads it.
        SQLiteDatabase db = new HistoryDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Each date gets one user prompt followed by its reply, with isUser stored as the text
        // true or false.
        store(db, "Plan a Paris trip", OLD, "true");
        store(db, "Paris plan: day one", OLD, "false");
        store(db, "Write a poem", NEW, "true");
        store(db, "A poem about rain", NEW, "false");
        // The inserts are already committed, so activities opened later see them after this
        // connection closes.
        db.close();
    }

    @After
    public void tearDown() {
        // Runs after both tests, though only the second one starts the service.
        ChatStubServer.stop();
    }

    /**
     * Writes one message row: date groups it into a conversation, and isUser marks which side sent
     * it.
     */
    static void store(SQLiteDatabase db, String msg, String date, String isUser) {
        ContentValues row = new ContentValues();
        row.put("msg", msg);
        row.put("date", date);
        row.put("isUser", isUser);
        db.insert("history", null, row);
    }

    /**
     * The tab switch goes through the main looper, so a second of idling lets the history fragment
     * attach and fill its list.
     */
    static MainActivity openHistoryTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.history).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    static String rowText(LinearLayout list, int index, int textId) {
        return ((TextView) list.getChildAt(index).findViewById(textId)).getText().toString();
    }

    @Test
    public void historyTabListsSearchesAndClears() {
        MainActivity main = openHistoryTab();
        LinearLayout list = main.findViewById(R.id.faq_list);
        // Four messages collapse into two rows, one per date, with NEW first; its title is taken
        // from the poem conversation.
        assertEquals(2, list.getChildCount());
        assertEquals(NEW, rowText(list, 0, R.id.tv_date));
        assertTrue(rowText(list, 0, R.id.tv_history_title).toLowerCase().contains("poem"));
        assertEquals(OLD, rowText(list, 1, R.id.tv_date));

        EditText search = main.findViewById(R.id.et_search);
        // Upper-case PARIS still matches Paris and leaves only the OLD row, and the filter applies
        // on text change without any button press.
        search.setText("PARIS");
        assertEquals(1, list.getChildCount());
        assertEquals(OLD, rowText(list, 0, R.id.tv_date));
        View searchButton = main.findViewById(R.id.iv_search);
        assertEquals(View.VISIBLE, searchButton.getVisibility());
        // The search icon, visible while a query is present, clears the query, hides itself and
        // brings back both rows.
        searchButton.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, searchButton.getVisibility());
        assertEquals(2, list.getChildCount());

        // Clearing needs a tap in the confirmation dialog; afterwards the list is empty, the empty
        // state replaces the history container, and the table has no rows.
        main.findViewById(R.id.iv_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear).performClick();
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_state).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.history_container).getVisibility());
        SQLiteDatabase db = new HistoryDbHelper(main).getReadableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "history"));
        db.close();
    }

    @Test
    public void savedChatReplaysAndGoesOnUnderItsDate() throws Exception {
        // Only this test needs a chat service, and its port goes into the endpoint property before
        // any activity is created.
        int port = ChatStubServer.start(0);
        System.setProperty("chat.endpoint", "http://127.0.0.1:" + port + "/v1/chat/completions");
        MainActivity main = openHistoryTab();
        LinearLayout list = main.findViewById(R.id.faq_list);
        // Row 1 is the OLD conversation, because the list is newest first.
        list.getChildAt(1).findViewById(R.id.rl_history_item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the main screen started, the history screen shows the saved
        // messages in their stored order.
        ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class, next).setup().get();
        LinearLayout bubbles = chat.findViewById(R.id.chatContainer);
        assertEquals(2, bubbles.getChildCount());
        assertEquals("Plan a Paris trip", ((TextView) bubbles.getChildAt(0)).getText().toString());
        assertEquals("Paris plan: day one", ((TextView) bubbles.getChildAt(1)).getText().toString());

        ((EditText) chat.findViewById(R.id.messageInput)).setText("And day two?");
        chat.findViewById(R.id.voiceButton).performClick();
        // Allows up to 200 steps of 50 ms looper time for the question and reply bubbles to raise
        // the count to four.
        for (int i = 0; i < 200 && bubbles.getChildCount() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(4, bubbles.getChildCount());
        // The reply at index 3 must contain the question, which shows that the answer belongs to
        // this message.
        assertTrue(((TextView) bubbles.getChildAt(3)).getText().toString().contains("And day two?"));
        SQLiteDatabase db = new HistoryDbHelper(chat).getReadableDatabase();
        // All four rows carry OLD, the two seeded ones plus the new question and reply, so a
        // continued chat keeps its date.
        assertEquals(4, DatabaseUtils.queryNumEntries(db, "history", "date=?", new String[] {OLD}));
        db.close();
    }
}
