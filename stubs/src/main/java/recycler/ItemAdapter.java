// Stand-in for AndroidX RecyclerView.Adapter: makes and binds the holders of a list.
package recycler;

import android.view.ViewGroup;

public abstract class ItemAdapter {
    public final AdapterObservable notifier = new AdapterObservable();

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public abstract ItemHolder onCreateViewHolder(ViewGroup parent);
}
