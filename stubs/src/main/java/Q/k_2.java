// Stand-in for AndroidX AccessibilityNodeInfoCompat.
package Q;

public class k_2 {
}
