package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import app.model.ChatItem;
import app.prefs.PrefsHelper;

import com.lorronix.deepseek_ai.ChatAiActivity;
import com.lorronix.deepseek_ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each tool category opens the chat with its own three prompt arrays; any other name takes the last. */
@RunWith(RobolectricTestRunner.class)
public class ToolItemClickListenerTest {
    @Test
    public void everyCategoryPicksItsOwnPrompts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Purchased: the chat opens at once, without the ad step.
        PrefsHelper.getPrefs(activity).edit().putBoolean("isPurchased", true).commit();
        // Each row holds the category name, then the arrays for sub1, sub2 and sub3.
        int[][] categories = {
                {R.string.cat_writing, R.array.writing_suggest_1, R.array.writing_suggest_2, R.array.writing_suggest_3},
                {R.string.cat_research, R.array.research_suggest_1, R.array.research_suggest_2, R.array.research_suggest_3},
                {R.string.cat_chat, R.array.chat_suggest_1, R.array.chat_suggest_2, R.array.chat_suggest_3},
                {R.string.cat_study, R.array.study_suggest_1, R.array.study_suggest_2, R.array.study_suggest_3},
                {R.string.cat_creative, R.array.creative_suggest_1, R.array.creative_suggest_2, R.array.creative_suggest_3},
                {R.string.cat_convert, R.array.convert_suggest_1, R.array.convert_suggest_2, R.array.convert_suggest_3},
                {R.string.cat_explain, R.array.explain_suggest_1, R.array.explain_suggest_2, R.array.explain_suggest_3}};
        Resources res = activity.getResources();
        for (int[] category : categories) {
            ChildItemAdapter adapter = new ChildItemAdapter();
            adapter.context = activity;
            adapter.category = activity.getString(category[0]);
            ChatItem item = new ChatItem();
            // The title passes through unchanged as the "title" extra.
            item.title = "Tool of " + adapter.category;

            // A null view still works; position 2 picks index 2 of every array.
            new ToolItemClickListener(adapter, item, 2).onClick(null);

            // Each started intent is taken off the queue, so each pass sees only its own.
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatAiActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(item.title, chat.getStringExtra("title"));
            // The category is the failure message, so a failing row names itself.
            assertEquals(adapter.category, res.getStringArray(category[1])[2], chat.getStringExtra("sub1"));
            assertEquals(adapter.category, res.getStringArray(category[2])[2], chat.getStringExtra("sub2"));
            assertEquals(adapter.category, res.getStringArray(category[3])[2], chat.getStringExtra("sub3"));
        }
    }
}
