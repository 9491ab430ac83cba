// Stand-in for AndroidX RecyclerView: creates and binds a holder for every adapter item, as child views
// laid out at their own size along the list's orientation, and scrolls over them by a drag or scrollBy/scrollTo.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import recycler.AdapterObserver;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;
import recycler.LayoutState;

/**
 * Extends LinearLayout, so its children get a linear layout, whereas AndroidX RecyclerView extends
 * ViewGroup and leaves layout to its LayoutManager.
 */
public class RecyclerView extends LinearLayout {
    // Child bookkeeping (AndroidX ChildHelper).
    public final class ChildHelper {
        public final ArrayList<View> hiddenViews = new ArrayList<>();

        public int unfilteredChildCount() {
            return getChildCount();
        }

        public View unfilteredChildAt(int index) {
            return getChildAt(index);
        }
    }

    // Holders taken off the list, kept for reuse (AndroidX Recycler).
    public final class Recycler {
        public final ArrayList<ItemHolder> cachedViews = new ArrayList<>();
        /**
         * In this stub the pool is unbounded and shared by all view types, whereas the AndroidX
         * RecycledViewPool keeps a capped number of holders per view type.
         */
        final ArrayList<ItemHolder> pool = new ArrayList<>();

        public void recycleCachedViewAt(int index) {
            pool.add(cachedViews.remove(index));
        }
    }

    // Layout state flags (AndroidX RecyclerView.State).
    public static final class State {
        public boolean structureChanged;
    }

    // Applies adapter changes to the children.
    final class Observer implements AdapterObserver {
        @Override
        public void onChanged() {
            state.structureChanged = true;
            layoutItems();
        }

        @Override
        public void onItemsAdded(int positionStart, int itemCount) {
            layoutItems();
        }

        @Override
        public void onItemsRemoved(int positionStart, int itemCount) {
            layoutItems();
        }

        /**
         * Rebinds the changed holders at once, whereas AndroidX RecyclerView queues the update and
         * rebinds on its next layout pass.
         */
        @Override
        public void onItemsUpdated(int positionStart, int itemCount) {
            for (int i = 0; i < getChildCount(); i++) {
                ItemHolder holder = getChildViewHolderInt(getChildAt(i));
                if (holder != null && holder.position >= positionStart && holder.position < positionStart + itemCount) {
                    bind(holder, holder.position);
                }
            }
        }

        @Override
        public void onItemsMoved(int positionStart, int itemCount) {
            layoutItems();
        }
    }

    private static final int MAX_CACHED = 2;

    public final ChildHelper childHelper = new ChildHelper();
    public final Recycler recycler = new Recycler();
    public final State state = new State();
    public final AdapterObserver observer = new Observer();
    public boolean itemsAddedOrRemoved;
    public boolean itemsChanged;
    private ItemAdapter adapter;
    private LayoutState layoutManager;
    private float lastTouch;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // The holder of a child view, or null.
    public static ItemHolder getChildViewHolderInt(View child) {
        // Gives null for a child without ItemLayoutParams, whereas AndroidX casts the layout
        // params and so throws for such a child.
        if (child == null || !(child.getLayoutParams() instanceof ItemLayoutParams)) {
            return null;
        }
        return ((ItemLayoutParams) child.getLayoutParams()).holder;
    }

    // The holder's position in this list, -1 when it is not one of this list's holders.
    public int getAdapterPositionInRecyclerView(ItemHolder holder) {
        return holder.ownerRecyclerView == this ? holder.position : -1;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = manager;
        manager.recyclerView = this;
        setOrientation(manager.orientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
        // Lays the items out at once, whereas AndroidX only requests a layout here.
        layoutItems();
    }

    public void setAdapter(ItemAdapter newAdapter) {
        if (adapter != null) {
            adapter.notifier.unregisterObserver(observer);
        }
        // Holders of the old adapter are dropped.
        for (int i = 0; i < getChildCount(); i++) {
            ItemHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null) {
                holder.ownerRecyclerView = null;
            }
        }
        removeAllViews();
        childHelper.hiddenViews.clear();
        recycler.cachedViews.clear();
        recycler.pool.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.notifier.registerObserver(observer);
        }
        layoutItems();
    }

    private boolean horizontal() {
        return getOrientation() == HORIZONTAL;
    }

    // Items are measured unbounded along the orientation; the list keeps the size it is given.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(horizontal() ? unbounded : widthSpec, horizontal() ? heightSpec : unbounded);
        setMeasuredDimension(horizontal() ? resolveSize(getMeasuredWidth(), widthSpec) : getMeasuredWidth(),
                horizontal() ? getMeasuredHeight() : resolveSize(getMeasuredHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scrollTo(getScrollX(), getScrollY());
    }

    // How far the items reach past the list's visible length.
    private int scrollRange() {
        int end = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            end = Math.max(end, horizontal() ? child.getRight() + params.rightMargin : child.getBottom() + params.bottomMargin);
        }
        return Math.max(0, horizontal() ? end + getPaddingRight() - getWidth() : end + getPaddingBottom() - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // AndroidX RecyclerView ignores scrollTo and logs a warning, while this stub clamps the
        // offset to between 0 and scrollRange and scrolls by it.
        int offset = Math.max(0, Math.min(horizontal() ? x : y, scrollRange()));
        super.scrollTo(horizontal() ? offset : 0, horizontal() ? 0 : offset);
    }

    // A drag along the orientation past the touch slop is taken from the items and scrolls the list.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float position = horizontal() ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = position;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(position - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Only moves scroll the list, and lifting the finger stops it at once, since this stub has no
     * fling, unlike AndroidX.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float position = horizontal() ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int delta = Math.round(lastTouch - position);
            scrollBy(horizontal() ? delta : 0, horizontal() ? 0 : delta);
        }
        lastTouch = position;
        return true;
    }

    // One child per adapter item, each bound to its position.
    void layoutItems() {
        int count = adapter == null || layoutManager == null ? 0 : adapter.getItemCount();
        while (getChildCount() > count) {
            View child = getChildAt(getChildCount() - 1);
            removeViewAt(getChildCount() - 1);
            childHelper.hiddenViews.remove(child);
            ItemHolder holder = getChildViewHolderInt(child);
            if (holder != null) {
                holder.ownerRecyclerView = null;
                recycler.cachedViews.add(holder);
                if (recycler.cachedViews.size() > MAX_CACHED) {
                    recycler.recycleCachedViewAt(0);
                }
            }
        }
        for (int position = 0; position < count; position++) {
            ItemHolder holder = position < getChildCount() ? getChildViewHolderInt(getChildAt(position)) : null;
            if (holder == null) {
                holder = obtainHolder();
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                ItemLayoutParams itemParams;
                if (params instanceof ItemLayoutParams) {
                    itemParams = (ItemLayoutParams) params;
                } else if (params instanceof LayoutParams) {
                    itemParams = new ItemLayoutParams((LayoutParams) params);
                } else if (params instanceof ViewGroup.MarginLayoutParams) {
                    itemParams = new ItemLayoutParams((ViewGroup.MarginLayoutParams) params);
                } else if (params != null) {
                    itemParams = new ItemLayoutParams(params);
                } else {
                    itemParams = new ItemLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                itemParams.holder = holder;
                addView(holder.itemView, position, itemParams);
            }
            holder.ownerRecyclerView = this;
            bind(holder, position);
        }
        if (layoutManager != null) {
            layoutManager.totalCount = getChildCount();
        }
    }

    private ItemHolder obtainHolder() {
        if (!recycler.cachedViews.isEmpty()) {
            return recycler.cachedViews.remove(recycler.cachedViews.size() - 1);
        }
        if (!recycler.pool.isEmpty()) {
            return recycler.pool.remove(recycler.pool.size() - 1);
        }
        return adapter.onCreateViewHolder(this);
    }

    void bind(ItemHolder holder, int position) {
        holder.position = position;
        holder.flags = (holder.flags & ~(ItemHolder.FLAG_UPDATE | ItemHolder.FLAG_INVALID | ItemHolder.FLAG_ADAPTER_FULLUPDATE))
                | ItemHolder.FLAG_BOUND;
        if (holder.payloads != null) {
            holder.payloads.clear();
        }
        adapter.onBindViewHolder(holder, position);
    }
}
