/*
 * Shows one saved conversation. onCreate reads every history row whose date equals the date extra
 * and adds a bubble for each row in cursor order, then builds a chat client and wires the input,
 * voice and back controls. Speech results fill the input field through onActivityResult, as on the
 * chat screen.
 */
package com.lorronix.deepseek_ai;

import app.views.ScrollRunnable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.listeners.ChatHistoryClickListener;
import app.listeners.SearchWatcher;

import app.colors.ColorResolver;

import app.prefs.PrefsHelper;

import app.locale.LocaleUtils;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.data.HistoryDbHelper;

import com.airbnb.lottie.LottieAnimationView;

import compat.BaseActivity;

import java.util.ArrayList;

import app.chat.ChatClient;

import app.setup.ConfigWrapper;

import app.engine.ChatEngine;

import app.config.DefaultConfig;

public class ChatHistoryActivity extends BaseActivity {
    public ChatClient chatModel;
    public EditText messageInput;
    public ImageView voiceButton;
    public LinearLayout chatContainer;
    public ScrollView scrollView;
    public LottieAnimationView loadingAnimation;
    public HistoryDbHelper historyDb;
    public static final int SPEECH_REQUEST_CODE = 0;

    /**
     * Conversation key from the date extra. It must match the stored date text exactly, because
     * the query compares with =.
     */
    public String date;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 that carries data fills the input, and it
        // uses the first recognized phrase.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                this.messageInput.setText(results.get(0));
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.chat_history_activity);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorResolver.resolveColor(this, R.color.white));
        LocaleUtils.applyLocale(this, PrefsHelper.getLanguage(this));
        this.date = getIntent().getStringExtra("date");
        ((ImageView)this.findViewById(R.id.backBtn)).setOnClickListener(new ChatHistoryClickListener(this, 0));
        this.chatContainer = (LinearLayout)this.findViewById(R.id.chatContainer);
        this.scrollView = (ScrollView)this.findViewById(R.id.scrollView);
        this.messageInput = (EditText)this.findViewById(R.id.messageInput);
        this.voiceButton = (ImageView)this.findViewById(R.id.voiceButton);
        this.loadingAnimation = (LottieAnimationView)this.findViewById(R.id.loadingAnimation);
        this.historyDb = new HistoryDbHelper(this);
        // A readable handle is enough because rows are only read here.
        SQLiteDatabase db = this.historyDb.getReadableDatabase();
        // String.valueOf turns a missing date extra into the text null. The bound argument is then
        // that text rather than a null value.
        Cursor cursor = db.rawQuery("SELECT * FROM history WHERE date=?", new String[]{String.valueOf(this.date)});
        // moveToFirst is false on an empty result, so no bubbles are added and the loop is
        // skipped.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String message = cursor.getString(cursor.getColumnIndex("msg"));
                String isUserString = cursor.getString(cursor.getColumnIndex("isUser"));
                // Only the exact text true marks a user message; any other stored value, such as
                // TRUE or 1, shows as an AI bubble.
                boolean isUserBoolean = isUserString.equals("true");
                // Bubbles are added in row order while the cursor is open, and each one posts its
                // own scroll.
                addMessageBubble(message, isUserBoolean);
            } while(cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        DefaultConfig config = new DefaultConfig();
        ConfigWrapper wrapper = new ConfigWrapper(config);
        // toMutableList gives this engine a new empty list of its own.
        ChatEngine engine = new ChatEngine(wrapper, CollectionsKt.toMutableList(EmptyList.INSTANCE));
        this.chatModel = new ChatClient(engine);
        // The watcher gets 1 here, where the chat screen passes 0.
        this.messageInput.addTextChangedListener(new SearchWatcher(1, this));
        // The back and voice buttons share ChatHistoryClickListener and are told apart by 0 and 1.
        this.voiceButton.setOnClickListener(new ChatHistoryClickListener(this, 1));
    }

    /**
     * Styles bubbles exactly as the chat screen does: white text on the user background at the end
     * side for the user, and grey text on the AI background at the start side otherwise.
     */
    public final void addMessageBubble(String message, boolean isUser) {
        TextView bubble = new TextView(this);
        bubble.setText(message);
        bubble.setPadding(16, 16, 16, 16);
        bubble.setTextSize(16.0F);
        Resources resources = this.getResources();
        int textColor = R.color.white;
        if (!isUser) {
            textColor = R.color.grey;
        }

        bubble.setTextColor(resources.getColor(textColor));
        int background = R.drawable.user_message_bg;
        if (!isUser) {
            background = R.drawable.ai_message_bg;
        }

        bubble.setBackgroundResource(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(16, 16, 16, 16);
        int gravity;
        if (isUser) {
            gravity = Gravity.END;
        } else {
            gravity = Gravity.START;
        }

        params.gravity = gravity;
        bubble.setLayoutParams(params);
        this.chatContainer.addView(bubble);
        // ScrollRunnable receives 6 here, where the chat screen passes 5.
        this.scrollView.post(new ScrollRunnable(6, this));
    }

}
