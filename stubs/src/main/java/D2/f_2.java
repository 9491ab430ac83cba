// Stand-in for Play services' OnSuccessListener.
package D2;

public interface f_2<T> {
    void b(T result);
}
