// Stand-in for Crashlytics' core: v is its controller.
package w0;

public class b0_2 {
    public final Object v;

    public b0_2(Object v) {
        this.v = v;
    }
}
