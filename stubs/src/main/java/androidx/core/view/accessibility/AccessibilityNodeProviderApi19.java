// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider (AccessibilityNodeProviderApi19); compat is the object it serves.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Nothing is overridden here, so the platform defaults answer with null, while AndroidX forwards
 * each call to the compat provider.
 */
public class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
    public final Object compat;

    public AccessibilityNodeProviderApi19(Object compat) {
        this.compat = compat;
    }
}
