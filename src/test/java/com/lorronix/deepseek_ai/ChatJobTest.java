/*
 * Drives the chat screen end to end under Robolectric, with a local chat service started before
 * each test and stopped after it, its address held in the chat.endpoint system property. The one
 * test fills the input from a suggestion and watches the send button's icon follow the text. It
 * then sends a trimmed message, waits for the reply posted back to the main looper, and reads both
 * turns from the history table under the screen's current date. Finally it stops the service to
 * get an error bubble, and presses back.
 */
package com.lorronix.deepseek_ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.model.ChatItem;

import chatstub.ChatStubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** The chat screen's suggestions, send icon, exchange with the service, stored history and back. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    /**
     * These drawable resource ids are compared with the id that the voice button's drawable was
     * created from: the mic icon while the input is blank, the send icon otherwise.
     */
    private static final int MIC_ICON = 2131230859;
    private static final int SEND_ICON = 2131230861;

    @Before
    public void startService() throws Exception {
        // start(0) returns the port the server listens on, and the endpoint URL must carry that
        // port.
        int port = ChatStubServer.start(0);
        System.setProperty("chat.endpoint", "http://127.0.0.1:" + port + "/v1/chat/completions");
    }

    @After
    public void stopService() {
        // Runs after the test even though the test has already stopped the service partway
        // through.
        ChatStubServer.stop();
    }

    /**
     * Reads which resource the voice button's current drawable came from, so the icon can be
     * checked without comparing images.
     */
    private static int icon(ChatAiActivity chat) {
        return shadowOf(chat.voiceButton.getDrawable()).getCreatedFromResId();
    }

    // Runs the main looper until the container holds the expected bubbles; the reply comes over HTTP
    // from another thread, so each round also waits (at most 50 ms) for a message to be posted.
    private static void awaitBubbles(ChatAiActivity chat, int count) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        // There are at most 200 rounds, each waiting up to 50 ms for a post and then advancing the
        // clock 50 ms, before the final assert reports the count reached.
        for (int round = 0; round < 200 && chat.chatContainer.getChildCount() < count; round++) {
            looper.poll(50);
            looper.idleFor(Duration.ofMillis(50));
        }
        assertEquals(count, chat.chatContainer.getChildCount());
    }

    private static String bubble(ChatAiActivity chat, int index) {
        return ((TextView) chat.chatContainer.getChildAt(index)).getText().toString();
    }

    @Test
    public void suggestionsSendReplyStoreErrorAndBack() {
        Intent intent = new Intent().putExtra("title", "Tips").putExtra("sub1", "First idea")
                .putExtra("sub2", "Second idea").putExtra("sub3", "Third idea");
        // setup() runs create, start and resume, so the title and the three suggestion extras are
        // already bound when the asserts read them.
        ChatAiActivity chat = Robolectric.buildActivity(ChatAiActivity.class, intent).setup().get();
        EditText input = chat.findViewById(R.id.messageInput);
        assertEquals("Tips", ((TextView) chat.findViewById(R.id.tv_chat_title)).getText().toString());
        // Each prompt category holds the titles, subtitles and prompts of its arrays.
        ChatItem item = chat.writingPrompts.get(0);
        assertEquals(chat.getResources().getStringArray(R.array.writing_suggest_1)[0], item.title);
        assertEquals(chat.getResources().getStringArray(R.array.writing_suggest_2)[0], item.subtitle);
        assertEquals(chat.getResources().getStringArray(R.array.writing_suggest_3)[0], item.prompt);

        // Tapping the second suggestion copies its text into the input, which switches the icon to
        // send.
        chat.findViewById(R.id.tv_sub2).performClick();
        assertEquals("Second idea", input.getText().toString());
        assertEquals(SEND_ICON, icon(chat));
        // Whitespace-only text counts as empty, so two spaces bring the mic icon back.
        input.setText("  ");
        assertEquals(MIC_ICON, icon(chat));

        // The sent bubble holds the trimmed text and the input is emptied; until the reply arrives
        // the input bar is hidden and the loading animation is shown.
        input.setText(" Hello there ");
        chat.voiceButton.performClick();
        assertEquals("Hello there", bubble(chat, 0));
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, chat.inputBar.getVisibility());
        assertEquals(View.VISIBLE, chat.loadingAnimation.getVisibility());

        awaitBubbles(chat, 2);
        // The expected reply quotes the sent text and reports one received message.
        String reply = "You said: \"Hello there\" (1 message received)";
        assertEquals(reply, bubble(chat, 1));
        assertEquals(View.VISIBLE, chat.inputBar.getVisibility());
        assertEquals(View.GONE, chat.loadingAnimation.getVisibility());
        List<String> rows = new ArrayList<>();
        // Only rows for the screen's currentDate are read, in insert order by id, and isUser comes
        // back as the text true or false.
        try (Cursor cursor = chat.historyDb.getReadableDatabase().rawQuery(
                "SELECT msg, isUser FROM history WHERE date = ? ORDER BY id", new String[] {chat.currentDate})) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1));
            }
        }
        // Exactly two rows, the user turn first and then the reply, so an exchange stores both
        // sides.
        assertEquals(List.of("Hello there|true", reply + "|false"), rows);

        // With the service gone, the error text shows and the input comes back.
        ChatStubServer.stop();
        input.setText("Again");
        chat.voiceButton.performClick();
        // Four bubbles: the two earlier ones, the new user turn at index 2 and the error at index
        // 3, whose text must mention a refused connection.
        awaitBubbles(chat, 4);
        assertTrue(bubble(chat, 3), bubble(chat, 3).contains("refused"));
        assertEquals(View.VISIBLE, chat.inputBar.getVisibility());
        assertEquals(View.GONE, chat.loadingAnimation.getVisibility());

        // The back button finishes the activity.
        chat.findViewById(R.id.backBtn).performClick();
        assertTrue(chat.isFinishing());
    }
}
