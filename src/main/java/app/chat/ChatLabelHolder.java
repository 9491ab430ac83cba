/*
 * Holds the single TextView of one selectable label row, which SelectorAdapter fills and
 * highlights.
 */
package app.chat;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

public final class ChatLabelHolder extends ItemHolder {
    public TextView label;

    public ChatLabelHolder(View itemView) {
        super(itemView);
    }
}
