/*
 * Chat screen for one prompt topic. It shows a title and three suggested prompts taken from the
 * launching intent, loads seven prompt categories from string-array resources, builds a chat
 * client, and wires the input, voice and back controls to listener classes that are given this
 * activity. Speech recognition results return through onActivityResult into the input field.
 * addMessageBubble appends a styled user or AI bubble to the chat list and then posts a scroll.
 * Fields and goBack are public so those listeners can reach the views, the client and the
 * inherited back handling.
 */
package com.lorronix.deepseek_ai;

import app.views.ScrollRunnable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.data.HistoryDbHelper;

import com.airbnb.lottie.LottieAnimationView;

import app.model.ChatItem;

import app.colors.ColorResolver;

import compat.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.prefs.PrefsHelper;

import app.chat.ChatClient;

import app.locale.LocaleUtils;

import app.setup.ConfigWrapper;

import app.engine.ChatEngine;

import app.config.DefaultConfig;

import app.listeners.ChatAiClickListener;
import app.listeners.PromptClickListener;
import app.listeners.SearchWatcher;

public class ChatAiActivity extends BaseActivity {
    /**
     * Seven prompt lists, one per category. Each is filled in onCreate from three parallel string
     * arrays.
     */
    public ArrayList<ChatItem> writingPrompts;
    public ArrayList<ChatItem> researchPrompts;
    public ArrayList<ChatItem> chatPrompts;
    public ArrayList<ChatItem> studyPrompts;
    public ArrayList<ChatItem> creativePrompts;
    public ArrayList<ChatItem> convertPrompts;
    public ArrayList<ChatItem> explainPrompts;
    /**
     * Client built in onCreate over a ChatEngine that has a default configuration and a fresh
     * empty list.
     */
    public ChatClient chatModel;
    public EditText messageInput;
    public ImageView voiceButton;
    public LinearLayout chatContainer;
    public ScrollView scrollView;
    public LottieAnimationView loadingAnimation;
    public HistoryDbHelper historyDb;
    public String currentDate;
    public TextView subtitleView1, subtitleView2, subtitleView3;
    public RelativeLayout inputBar;
    /**
     * Request code tested in onActivityResult; a speech request must be started with this code for
     * its result to reach the input field.
     */
    public static final int SPEECH_REQUEST_CODE = 0;

    // lets listeners run the default back handling of this activity
    public static void goBack(ChatAiActivity activity) {
        // Needed because superOnBackPressed is private. This static entry gives outside code a way
        // to run the inherited back handling.
        activity.superOnBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first; only then is the speech case checked.
        super.onActivityResult(requestCode, resultCode, data);
        // Only the voice input request fills the input field, using the top recognition result.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // This literal key is the value of RecognizerIntent.EXTRA_RESULTS.
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            // A null or empty result list leaves the current input text unchanged.
            if (results != null && !results.isEmpty()) {
                this.messageInput.setText(results.get(0));
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.chat_ai_activity);
        Window window = this.getWindow();
        // Clearing translucent status and drawing system bar backgrounds are both required for
        // setStatusBarColor on the next line to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorResolver.resolveColor(this, R.color.white));
        LocaleUtils.applyLocale(this, PrefsHelper.getLanguage(this));
        // Opening time, taken once with the pattern yyyy-MM-dd HH:mm:ss in the device's default
        // locale and not refreshed afterwards.
        this.currentDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())).format(new Date());
        ((TextView)this.findViewById(R.id.tv_chat_title)).setText(this.getIntent().getStringExtra("title"));
        // Prompt texts come from the extras sub1 to sub3. A missing extra gives null, which the
        // TextView shows as empty text.
        String firstPrompt = this.getIntent().getStringExtra("sub1");
        String secondPrompt = this.getIntent().getStringExtra("sub2");
        String thirdPrompt = this.getIntent().getStringExtra("sub3");
        ((ImageView)this.findViewById(R.id.backBtn)).setOnClickListener(new ChatAiClickListener(this, 0));
        this.scrollView = (ScrollView)this.findViewById(R.id.scrollView);
        this.subtitleView1 = (TextView)this.findViewById(R.id.tv_sub1);
        this.subtitleView1.setText(firstPrompt);
        this.subtitleView2 = (TextView)this.findViewById(R.id.tv_sub2);
        this.subtitleView2.setText(secondPrompt);
        this.subtitleView3 = (TextView)this.findViewById(R.id.tv_sub3);
        this.subtitleView3.setText(thirdPrompt);
        // History database helper, created once per activity instance.
        this.historyDb = new HistoryDbHelper(this);
        // Each prompt view gets its own listener holding that prompt's text and an index from 0 to
        // 2.
        this.subtitleView1.setOnClickListener(new PromptClickListener(this, firstPrompt, 0));
        this.subtitleView2.setOnClickListener(new PromptClickListener(this, secondPrompt, 1));
        this.subtitleView3.setOnClickListener(new PromptClickListener(this, thirdPrompt, 2));
        this.writingPrompts = new ArrayList();
        this.researchPrompts = new ArrayList();
        this.chatPrompts = new ArrayList();
        this.studyPrompts = new ArrayList();
        this.creativePrompts = new ArrayList();
        this.convertPrompts = new ArrayList();
        this.explainPrompts = new ArrayList();
        // Each call passes, in order, the resource ids for titles, subtitles and prompt texts of
        // one category.
        this.loadPromptCategory(this.writingPrompts, R.array.writing_suggest_1, R.array.writing_suggest_2, R.array.writing_suggest_3);
        this.loadPromptCategory(this.researchPrompts, R.array.research_suggest_1, R.array.research_suggest_2, R.array.research_suggest_3);
        this.loadPromptCategory(this.chatPrompts, R.array.chat_suggest_1, R.array.chat_suggest_2, R.array.chat_suggest_3);
        this.loadPromptCategory(this.studyPrompts, R.array.study_suggest_1, R.array.study_suggest_2, R.array.study_suggest_3);
        this.loadPromptCategory(this.creativePrompts, R.array.creative_suggest_1, R.array.creative_suggest_2, R.array.creative_suggest_3);
        this.loadPromptCategory(this.convertPrompts, R.array.convert_suggest_1, R.array.convert_suggest_2, R.array.convert_suggest_3);
        this.loadPromptCategory(this.explainPrompts, R.array.explain_suggest_1, R.array.explain_suggest_2, R.array.explain_suggest_3);
        DefaultConfig config = new DefaultConfig();
        ConfigWrapper wrapper = new ConfigWrapper(config);
        // toMutableList copies the empty list into a new mutable one, so this engine starts with
        // no entries and shares its list with no other screen.
        ChatEngine engine = new ChatEngine(wrapper, CollectionsKt.toMutableList(EmptyList.INSTANCE));
        this.chatModel = new ChatClient(engine);
        this.messageInput = (EditText)this.findViewById(R.id.messageInput);
        this.voiceButton = (ImageView)this.findViewById(R.id.voiceButton);
        this.inputBar = (RelativeLayout)this.findViewById(R.id.rl_input);
        this.chatContainer = (LinearLayout)this.findViewById(R.id.chatContainer);
        this.loadingAnimation = (LottieAnimationView)this.findViewById(R.id.loadingAnimation);
        // The watcher gets 0 and this activity; the history screen passes 1 instead.
        this.messageInput.addTextChangedListener(new SearchWatcher(0, this));
        // The voice and back buttons share ChatAiClickListener and are told apart by 1 and 0.
        this.voiceButton.setOnClickListener(new ChatAiClickListener(this, 1));
    }

    /**
     * Builds one TextView per call and appends it below the existing bubbles. A user bubble gets
     * white text on the user background at the end side, and an AI bubble gets grey text on the AI
     * background at the start side.
     */
    public final void addMessageBubble(String message, boolean isUser) {
        TextView bubble = new TextView(this);
        bubble.setText(message);
        // Padding here and margins below are raw pixels, not dp, so their visual size changes with
        // screen density.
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
            // END and START, so bubbles follow layout direction.
            gravity = Gravity.END;
        } else {
            gravity = Gravity.START;
        }

        // Gravity in LinearLayout.LayoutParams places the bubble horizontally within the vertical
        // container.
        params.gravity = gravity;
        bubble.setLayoutParams(params);
        this.chatContainer.addView(bubble);
        // Posted to run later on the UI thread rather than inside this call. ScrollRunnable
        // receives 5 and this activity.
        this.scrollView.post(new ScrollRunnable(5, this));
    }

    /**
     * Pairs three parallel string arrays by index into ChatItem entries appended to category. The
     * titles array sets the count, so a shorter subtitles or prompts array throws
     * ArrayIndexOutOfBoundsException, and extra entries in those arrays are ignored. For example,
     * three arrays of length 3 add three items.
     */
    public final void loadPromptCategory(ArrayList<ChatItem> category, int titlesId, int subtitlesId, int promptsId) {
        String[] titles = this.getResources().getStringArray(titlesId);
        String[] subtitles = this.getResources().getStringArray(subtitlesId);
        String[] prompts = this.getResources().getStringArray(promptsId);

        for(int index = 0; index < titles.length; ++index) {
            String title = titles[index];
            String subtitle = subtitles[index];
            String prompt = prompts[index];
            ChatItem item = new ChatItem();
            item.title = title;
            item.subtitle = subtitle;
            item.prompt = prompt;
            category.add(item);
        }

    }

    /**
     * Private bridge to the inherited onBackPressed, reached from outside through goBack.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
