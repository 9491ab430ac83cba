// Stand-in for AndroidX RecyclerView.ViewHolder: an item view, its position and state flags.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class ItemHolder {
    // AndroidX flag values.
    public static final int FLAG_BOUND = 1;
    public static final int FLAG_UPDATE = 2;
    public static final int FLAG_INVALID = 4;
    public static final int FLAG_REMOVED = 8;
    public static final int FLAG_IGNORE = 128;
    public static final int FLAG_ADAPTER_FULLUPDATE = 1024;

    public final View itemView;
    public RecyclerView ownerRecyclerView;
    public int position = -1;
    public int flags;
    public List<Object> payloads;
    public List<Object> unmodifiablePayloads;

    public ItemHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public boolean isRemoved() {
        return (flags & FLAG_REMOVED) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int added) {
        flags |= added;
    }

    // Moves the position; this stand-in keeps no separate pre-layout position.
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        // Unlike AndroidX, applyToPreLayout is ignored here and no old position is saved before
        // the shift.
        position += offset;
        if (itemView.getLayoutParams() instanceof ItemLayoutParams) {
            ((ItemLayoutParams) itemView.getLayoutParams()).insetsDirty = true;
        }
    }
}
