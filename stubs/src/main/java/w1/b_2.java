// Stand-in for Google's data transport Encoding: the payload format's name.
package w1;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
