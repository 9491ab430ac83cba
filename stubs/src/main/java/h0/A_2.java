// Stand-in for AndroidX FragmentManager's launched-fragment record: u is the fragment's id.
package h0;

public class A_2 {
    public final String u;
    public final int requestCode;

    public A_2(String u, int requestCode) {
        this.u = u;
        this.requestCode = requestCode;
    }
}
