// Stand-in for AndroidX ActivityResultCallback.
package e;

public interface c_2<T> {
    void h(T result);
}
