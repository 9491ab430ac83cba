// Stand-in for AndroidX ViewBoundsCheck.Callback: a child's outer left and right edges.
package recycler;

import android.view.View;

public interface ViewOffsetDelegate {
    int getLeftOffset(View view);

    int getRightOffset(View view);
}
