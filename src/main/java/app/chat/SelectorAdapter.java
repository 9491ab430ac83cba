package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listener.ClickListener;

import java.util.List;

import recycler.ItemAdapter;
import recycler.ItemHolder;

/**
 * Horizontal label picker that keeps a single selected index and reports taps to listener.
 */
public final class SelectorAdapter extends ItemAdapter {

    /**
     * Starts at 0, so the first label is shown as selected before any tap.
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
        ChatLabelHolder h = (ChatLabelHolder) holder;
        // items must hold CharSequence values; each is cast for display.
        h.label.setText((CharSequence) items.get(position));

        if (position == selectedIndex) {
            h.label.setBackgroundResource(2131230866);
            h.label.setTextColor(selectedColor);
        } else {
            h.label.setBackgroundResource(2131230867);
            h.label.setTextColor(normalColor);
        }

        // A new listener is attached on every bind, so it always refers to the holder currently
        // shown at this position.
        ChatItemClickListener listener = new ChatItemClickListener(this, 0, h);
        h.itemView.setOnClickListener(listener);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(2131558468, parent, false);
        ChatLabelHolder holder = new ChatLabelHolder(view);
        holder.label = (TextView) view.findViewById(2131362362);
        return holder;
    }
}
