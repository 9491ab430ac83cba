// Stand-in for a library callback whose kind selects its role.
package widgets;

public class MultiCallback {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }
}
