/*
 * Holds one tool tile's icon, title and clickable container; ChildItemAdapter fills them and
 * attaches a ToolItemClickListener to the container.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class IconItemHolder extends ItemHolder {
    public RelativeLayout container;
    public ImageView iconView;
    public TextView titleView;

    public IconItemHolder(View itemView) {
        super(itemView);
    }
}
