// Stand-in for AndroidX RecyclerView's ChildHelper.Callback: the list's children and their counts.
package widget;

import android.view.View;

public interface ChildProvider {
    int getAvailableCount();

    View getChildAt(int index);

    int getItemCount();
}
