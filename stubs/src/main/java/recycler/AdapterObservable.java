// Stand-in for AndroidX RecyclerView.AdapterDataObservable: passes an adapter's change notices to its lists.
package recycler;

import android.database.Observable;

public final class AdapterObservable extends Observable<AdapterObserver> {
    public void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void notifyItemChanged(int position) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemsUpdated(position, 1);
        }
    }
}
