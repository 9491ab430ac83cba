/*
 * Holds one section row's views: a title and a nested RecyclerView that HistoryAdapter fills with
 * that section's items.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemHolder;

public final class CategoryHolder extends ItemHolder {
    public TextView titleView;
    public RecyclerView list;

    public CategoryHolder(View itemView) {
        super(itemView);
    }
}
