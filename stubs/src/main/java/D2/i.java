// Stand-in for Play services' TaskCompletionSource: a holds the task it completes.
package D2;

public class i {
    public final p_2<Object> a = new p_2<>();

    public boolean c(Object result) {
        return a.setResult(result);
    }
}
