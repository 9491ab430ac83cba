// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider from API 26.
package Q;

public class m_2 extends l_2 {
    public m_2(Object compat) {
        super(compat);
    }
}
