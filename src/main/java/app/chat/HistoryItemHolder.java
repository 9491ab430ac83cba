/*
 * Holds one history row's title and date TextViews plus the clickable container that
 * HistoryAdapter wires to open ChatHistoryActivity for that entry.
 */
package app.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class HistoryItemHolder extends ItemHolder {
    public RelativeLayout container;
    public TextView titleView;
    public TextView dateView;

    public HistoryItemHolder(View itemView) {
        super(itemView);
    }
}
