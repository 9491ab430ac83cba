// Stand-in for AndroidX RecyclerView.AdapterDataObserver: told of adapter changes.
package recycler;

public interface AdapterObserver {
    void onChanged();

    void onItemsAdded(int positionStart, int itemCount);

    void onItemsRemoved(int positionStart, int itemCount);

    void onItemsUpdated(int positionStart, int itemCount);

    void onItemsMoved(int positionStart, int itemCount);
}
