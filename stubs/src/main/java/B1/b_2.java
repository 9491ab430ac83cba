// Stand-in for AndroidX ViewPager's page change listener.
package B1;

public interface b_2 {
    void o(int position, float offset);

    void n(int position);

    void i(int state);
}
