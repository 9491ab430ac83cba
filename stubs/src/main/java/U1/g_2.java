// Stand-in for the ads SDK's JSON logging helper; b is the lock its writers share.
package U1;

public final class g_2 {
    public static final Object b = new Object();

    private g_2() {
    }
}
