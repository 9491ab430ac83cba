// Stand-in for a Firebase component whose u is the TaskCompletionSource it signals.
package K0;

public class k_2 {
    public final Object u;

    public k_2(Object u) {
        this.u = u;
    }
}
