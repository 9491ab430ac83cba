// Stand-in for AndroidX AccessibilityViewCommand: d performs it on a view.
package n;

import android.view.View;

public interface W_2 {
    boolean d(View view);
}
