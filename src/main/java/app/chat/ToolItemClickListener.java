/*
 * Opens the AI chat screen for a tapped tool tile, filled with suggestion texts for that tile. It
 * compares the owning ChildItemAdapter's section name with localized category labels to pick three
 * parallel string arrays. It then reads the entry at the tile's position from each array and puts
 * them, with the item's title, into an Intent for ChatAiActivity. The intent is handed to
 * ActivityUtils.showAdThenStart together with the activity; when the adapter's context is not an
 * Activity, nothing starts and an error is logged.
 */
package app.chat;

import app.ads.ActivityUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lorronix.deepseek_ai.ChatAiActivity;
import com.lorronix.deepseek_ai.R;

import app.model.ChatItem;

public final class ToolItemClickListener implements View.OnClickListener {
    /**
     * Tile data captured at bind time; only its title is sent on.
     */
    public final ChatItem item;
    /**
     * Adapter position at bind time; it indexes all three suggestion arrays of the chosen
     * category.
     */
    public final int position;
    /**
     * Supplies the context for resources and launch, and the section name that picks the branch.
     */
    public final ChildItemAdapter adapter;

    public ToolItemClickListener(ChildItemAdapter adapter, ChatItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    /**
     * Labels and arrays are read from resources on each tap, so they follow the current resource
     * configuration.
     */
    @Override
    public final void onClick(View v) {
        Log.e("onClick: ", "hello" + adapter.category);
        // Branches are tried in order and compare the section name with a resource label by exact
        // equals, so section titles must come from the same strings; a name matching none falls
        // through to the final explain branch.
        if (adapter.category.equals(adapter.context.getString(R.string.cat_writing))) {
            Log.e("onClick: ", "writtingg" + adapter.category.equals(adapter.context.getString(R.string.cat_writing)));

            // The three arrays are parallel: index position gives the tile's sub1, sub2 and sub3
            // texts, so each array needs an entry for every tile in the section or
            // ArrayIndexOutOfBoundsException is thrown.
            String[] subtitle1 = adapter.context.getResources().getStringArray(R.array.writing_suggest_1);
            String[] subtitle2 = adapter.context.getResources().getStringArray(R.array.writing_suggest_2);
            String[] prompt = adapter.context.getResources().getStringArray(R.array.writing_suggest_3);

            // For example, the third writing tile (position 2) sends writing_suggest_1[2],
            // writing_suggest_2[2] and writing_suggest_3[2] as sub1, sub2 and sub3.
            Intent intent = new Intent(adapter.context, ChatAiActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("sub1", subtitle1[position]);
            intent.putExtra("sub2", subtitle2[position]);
            intent.putExtra("sub3", prompt[position]);

            Context context = adapter.context;
            // Only an Activity can be passed to showAdThenStart; with an application or other
            // non-Activity context, the tap just logs an error.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityUtils.showAdThenStart(activity, intent);
            } else {
                Log.e("ChildAdapter", "Context is not an instance of Activity");
            }
        } else if (adapter.category.equals(adapter.context.getString(R.string.cat_research))) {
            String[] subtitle1 = adapter.context.getResources().getStringArray(R.array.research_suggest_1);
            String[] subtitle2 = adapter.context.getResources().getStringArray(R.array.research_suggest_2);
            String[] prompt = adapter.context.getResources().getStringArray(R.array.research_suggest_3);

            Intent intent = new Intent(adapter.context, ChatAiActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("sub1", subtitle1[position]);
            intent.putExtra("sub2", subtitle2[position]);
            intent.putExtra("sub3", prompt[position]);

            Context context = adapter.context;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityUtils.showAdThenStart(activity, intent);
            } else {
                Log.e("ChildAdapter", "Context is not an instance of Activity");
            }


        } else if (adapter.category.equals(adapter.context.getString(R.string.cat_chat))) {
            String[] subtitle1 = adapter.context.getResources().getStringArray(R.array.chat_suggest_1);
            String[] subtitle2 = adapter.context.getResources().getStringArray(R.array.chat_suggest_2);
            String[] prompt = adapter.context.getResources().getStringArray(R.array.chat_suggest_3);

            Intent intent = new Intent(adapter.context, ChatAiActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("sub1", subtitle1[position]);
            intent.putExtra("sub2", subtitle2[position]);
            intent.putExtra("sub3", prompt[position]);

            Context context = adapter.context;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityUtils.showAdThenStart(activity, intent);
            } else {
                Log.e("ChildAdapter", "Context is not an instance of Activity");
            }
        } else if (adapter.category.equals(adapter.context.getString(R.string.cat_study))) {
            String[] subtitle1 = adapter.context.getResources().getStringArray(R.array.study_suggest_1);
            String[] subtitle2 = adapter.context.getResources().getStringArray(R.array.study_suggest_2);
            String[] prompt = adapter.context.getResources().getStringArray(R.array.study_suggest_3);

            Intent intent = new Intent(adapter.context, ChatAiActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("sub1", subtitle1[position]);
            intent.putExtra("sub2", subtitle2[position]);
            intent.putExtra("sub3", prompt[position]);

            Context context = adapter.context;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityUtils.showAdThenStart(activity, intent);

            } else {
                Log.e("ChildAdapter", "Context is not an instance of Activity");
            }
        } else if (adapter.category.equals(adapter.context.getString(R.string.cat_creative))) {

            String[] subtitle1 = adapter.context.getResources().getStringArray(R.array.creative_suggest_1);
            String[] subtitle2 = adapter.context.getResources().getStringArray(R.array.creative_suggest_2);
            String[] prompt = adapter.context.getResources().getStringArray(R.array.creative_suggest_3);

            Intent intent = new Intent(adapter.context, ChatAiActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("sub1", subtitle1[position]);
            intent.putExtra("sub2", subtitle2[position]);
            intent.putExtra("sub3", prompt[position]);

            Context context = adapter.context;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityUtils.showAdThenStart(activity, intent);

            } else {
                Log.e("ChildAdapter", "Context is not an instance of Activity");
            }
        } else if (adapter.category.equals(adapter.context.getString(R.string.cat_convert))) {
            String[] subtitle1 = adapter.context.getResources().getStringArray(R.array.convert_suggest_1);
            String[] subtitle2 = adapter.context.getResources().getStringArray(R.array.convert_suggest_2);
            String[] prompt = adapter.context.getResources().getStringArray(R.array.convert_suggest_3);

            Intent intent = new Intent(adapter.context, ChatAiActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("sub1", subtitle1[position]);
            intent.putExtra("sub2", subtitle2[position]);
            intent.putExtra("sub3", prompt[position]);

            Context context = adapter.context;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityUtils.showAdThenStart(activity, intent);
            } else {
                Log.e("ChildAdapter", "Context is not an instance of Activity");
            }
        } else {
            String[] subtitle1 = adapter.context.getResources().getStringArray(R.array.explain_suggest_1);
            String[] subtitle2 = adapter.context.getResources().getStringArray(R.array.explain_suggest_2);
            String[] prompt = adapter.context.getResources().getStringArray(R.array.explain_suggest_3);

            Intent intent = new Intent(adapter.context, ChatAiActivity.class);
            intent.putExtra("title", item.title);
            intent.putExtra("sub1", subtitle1[position]);
            intent.putExtra("sub2", subtitle2[position]);
            intent.putExtra("sub3", prompt[position]);

            Context context = adapter.context;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Same launch path as every other branch: the ad helper receives the activity and
                // the intent to start.
                ActivityUtils.showAdThenStart(activity, intent);

            } else {
                Log.e("ChildAdapter", "Context is not an instance of Activity");
            }
        }
    }
}
