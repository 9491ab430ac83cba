// Stand-in for Firebase's component Provider.
package R3;

public interface b_2<T> {
    T get();
}
