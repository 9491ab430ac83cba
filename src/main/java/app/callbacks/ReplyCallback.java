// Shows a chat reply or error on the screen that sent the prompt (kind 25 the chat screen, 26 a
// saved chat) and stores the exchange in the history table.
package app.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.chat.ChatClient;
import app.data.HistoryDbHelper;

import com.lorronix.deepseek_ai.ChatAiActivity;
import com.lorronix.deepseek_ai.ChatHistoryActivity;

public final class ReplyCallback extends MessageHandler {
    public final Object activity;
    public final String prompt;
    public final int kind;
    /** Both callers pass false; nothing reads it. */
    public final boolean flag;

    public ReplyCallback(Object activity, String prompt, int kind, boolean flag) {
        this.activity = activity;
        this.prompt = prompt;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onEvent(ChatClient client) {
        String reply = client.lastReply;
        // The reply is shown before it is stored, so a database failure still leaves it on screen.
        showReply(reply);
        // Any kind other than 25 is treated as a saved chat, so the activity must then be a
        // ChatHistoryActivity or the cast throws.
        if (kind == 25) {
            ChatAiActivity screen = (ChatAiActivity) activity;
            store(screen.historyDb, screen.currentDate, reply);
        } else {
            ChatHistoryActivity screen = (ChatHistoryActivity) activity;
            store(screen.historyDb, screen.date, reply);
        }
    }

    /** The error text is shown as a reply bubble; nothing is stored. */
    @Override
    public void onError(String error) {
        showReply(error);
    }

    // Hides the loading view, restores the chat screen's input bar and adds the reply bubble.
    private void showReply(String text) {
        if (kind == 25) {
            ChatAiActivity screen = (ChatAiActivity) activity;
            screen.loadingAnimation.setVisibility(View.GONE);
            screen.inputBar.setVisibility(View.VISIBLE);
            screen.addMessageBubble(text, false);
        } else {
            ChatHistoryActivity screen = (ChatHistoryActivity) activity;
            screen.loadingAnimation.setVisibility(View.GONE);
            // The saved-chat screen never hides its input bar, so only the loading view is
            // cleared.
            screen.addMessageBubble(text, false);
        }
    }

    private void store(HistoryDbHelper historyDb, String date, String reply) {
        SQLiteDatabase db = historyDb.getWritableDatabase();
        // The prompt is inserted before the reply, so the autoincrement ids keep each exchange in
        // order.
        insert(db, prompt, date, "true");
        insert(db, reply, date, "false");
    }

    private static void insert(SQLiteDatabase db, String msg, String date, String isUser) {
        ContentValues row = new ContentValues();
        row.put("msg", msg);
        row.put("date", date);
        // isUser is stored as the text "true" or "false", not as a number.
        row.put("isUser", isUser);
        db.insert("history", null, row);
    }
}
