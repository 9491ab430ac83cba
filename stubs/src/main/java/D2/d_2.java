// Stand-in for Play services' OnCompleteListener.
package D2;

public interface d_2<T> {
    void p(p_2<T> task);
}
