// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider from API 26 (AccessibilityNodeProviderApi26).
package androidx.core.view.accessibility;

/**
 * Nothing is added here, while AndroidX forwards extra node data to the compat provider.
 */
public class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
    public AccessibilityNodeProviderApi26(Object compat) {
        super(compat);
    }
}
