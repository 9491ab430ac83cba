// Stand-in for AndroidX AccessibilityNodeInfoCompat.
package androidx.core.view.accessibility;

/**
 * This holds no node, while AndroidX wraps a platform AccessibilityNodeInfo.
 */
public class AccessibilityNodeInfoCompat {
}
