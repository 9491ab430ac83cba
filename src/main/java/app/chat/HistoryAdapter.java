/*
 * One adapter class serves two lists, chosen once by the constructor's viewType: 0 shows history
 * entries, and any other value shows named sections. Each history row gets a HistoryClickListener
 * that opens that entry. Each section row gets a nested horizontal list backed by a new
 * ChildItemAdapter holding the section's items and name. Callers set context and items before the
 * list is shown, and to refresh they replace items and then call notifyChanged, as the click
 * listeners do.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronix.deepseek_ai.R;

import compat.BaseActivity;

import app.model.ChatCategory;
import app.model.HistoryEntry;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class HistoryAdapter extends ItemAdapter {

    /**
     * Fixed for the adapter's lifetime; every method switches on it, so the item types and holder
     * types must agree with it.
     */
    public final int viewType;
    /**
     * For viewType 0 it is cast to BaseActivity when inflating, so it must be one or a
     * ClassCastException is thrown.
     */
    public Context context;
    /**
     * Holds HistoryEntry objects when viewType is 0 and ChatCategory objects otherwise.
     */
    public ArrayList items;

    public HistoryAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        switch (viewType) {
            case 0: {
                HistoryItemHolder historyItemHolder = (HistoryItemHolder) holder;
                HistoryEntry entry = (HistoryEntry) items.get(position);

                historyItemHolder.titleView.setText(entry.title);
                historyItemHolder.dateView.setText(entry.date);

                // Kind 0 makes the listener open ChatHistoryActivity for this entry's date.
                HistoryClickListener listener = new HistoryClickListener(this, 0, entry);

                historyItemHolder.container.setOnClickListener(listener);
                return;
            }
            default: {
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                categoryHolder.titleView.setText(((ChatCategory) items.get(position)).name);
                ArrayList itemList = ((ChatCategory) items.get(position)).items;
                String title = ((ChatCategory) items.get(position)).name;
                // A fresh child adapter is made on every bind, so a recycled row never keeps the
                // previous section's items or name.
                ChildItemAdapter childAdapter = new ChildItemAdapter();
                childAdapter.items = itemList;
                childAdapter.context = this.context;
                // Passing the section name lets taps in the child list choose that section's
                // suggestion texts.
                childAdapter.category = title;

                // Horizontal, so the section's items scroll sideways inside the vertical list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
                categoryHolder.list.setLayoutManager(layoutManager);
                categoryHolder.list.setAdapter(childAdapter);
                return;
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup group) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from((BaseActivity) context)
                        .inflate(R.layout.item_history, group, false);
                HistoryItemHolder historyItemHolder = new HistoryItemHolder(view);
                historyItemHolder.titleView = (TextView) view.findViewById(R.id.tv_history_title);
                historyItemHolder.dateView = (TextView) view.findViewById(R.id.tv_date);
                historyItemHolder.container = (RelativeLayout) view.findViewById(R.id.rl_history_item);
                return historyItemHolder;
            }
            default: {
                View itemView = LayoutInflater.from(this.context)
                        .inflate(R.layout.item_section, group, false);
                CategoryHolder categoryHolder = new CategoryHolder(itemView);
                categoryHolder.list = (RecyclerView) itemView.findViewById(R.id.rv_section_items);
                categoryHolder.titleView = (TextView) itemView.findViewById(R.id.tv_section_title);
                return categoryHolder;
            }
        }
    }
}
