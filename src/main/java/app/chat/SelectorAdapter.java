/*
 * Shows a row of text labels, drawing the one at selectedIndex with the selected background and
 * color and the rest with the normal ones. Each bound label gets a ChatItemClickListener that
 * moves the selection and tells the listener's FAQ host to filter by that label.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listener.ClickListener;

import com.lorronix.deepseek_ai.R;

import java.util.List;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class SelectorAdapter extends ItemAdapter {

    /**
     * Starts at 0, so the first label is highlighted before any tap.
     */
    public int selectedIndex = 0;
    public int selectedColor;
    public int normalColor;
    public Context context;
    public List items;
    public ClickListener listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        ChatLabelHolder labelHolder = (ChatLabelHolder) holder;
        labelHolder.label.setText((CharSequence) items.get(position));

        if (position == selectedIndex) {
            labelHolder.label.setBackgroundResource(R.drawable.bg_label_selected);
            labelHolder.label.setTextColor(selectedColor);
        } else {
            labelHolder.label.setBackgroundResource(R.drawable.bg_label);
            labelHolder.label.setTextColor(normalColor);
        }

        // The listener keeps the holder rather than a position, so the current adapter position is
        // resolved when the tap happens.
        ChatItemClickListener listener = new ChatItemClickListener(this, 0, labelHolder);
        labelHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
        ChatLabelHolder holder = new ChatLabelHolder(view);
        holder.label = (TextView) view.findViewById(R.id.tv_label);
        return holder;
    }
}
