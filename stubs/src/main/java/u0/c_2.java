// Stand-in for javax.inject's Provider.
package u0;

public interface c_2<T> {
    T get();
}
