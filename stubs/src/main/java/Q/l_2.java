// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider; compat is the object it serves.
package Q;

import android.view.accessibility.AccessibilityNodeProvider;

public class l_2 extends AccessibilityNodeProvider {
    public final Object compat;

    public l_2(Object compat) {
        this.compat = compat;
    }
}
