// Stand-in for AndroidX emoji metadata; c holds its flag bits.
package d0;

public class u_2 {
    public int c;
}
