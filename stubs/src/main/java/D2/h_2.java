// Stand-in for Play services' SuccessContinuation: the next task, made from a result.
package D2;

public interface h_2<T, R> {
    p_2<R> q(T result);
}
