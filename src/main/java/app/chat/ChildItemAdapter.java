/*
 * Adapter for one section's horizontal row of tool tiles; HistoryAdapter builds and configures one
 * for each section it binds. Each tile shows an item's icon and title, and a tap goes to
 * ToolItemClickListener with the item, its position and this adapter.
 */
package app.chat;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorronix.deepseek_ai.R;

import app.model.ChatItem;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class ChildItemAdapter extends ItemAdapter {

    /**
     * Section name set by HistoryAdapter; ToolItemClickListener compares it with localized
     * category labels to pick the suggestion arrays.
     */
    public String category;
    public Context context;
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        IconItemHolder childViewHolder = (IconItemHolder) holder;
        ChatItem item = (ChatItem) items.get(position);
        Log.e("onBindViewHolder:", "" + item.iconRes);

        childViewHolder.iconView.setImageResource(item.iconRes);
        childViewHolder.titleView.setText(item.title);
        // The bind-time position is what ToolItemClickListener uses to index the section's
        // suggestion arrays, so tile order must match those arrays.
        ToolItemClickListener listener = new ToolItemClickListener(this, item, position);

        childViewHolder.container.setOnClickListener(listener);
    }


    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tool, parent, false);
        IconItemHolder childViewHolder = new IconItemHolder(itemView);
        childViewHolder.iconView = (ImageView) itemView.findViewById(R.id.iv_tool_icon);
        childViewHolder.titleView = (TextView) itemView.findViewById(R.id.tv_tool_title);
        childViewHolder.container = (RelativeLayout) itemView.findViewById(R.id.rl_tool);
        return childViewHolder;
    }
}
