// Stand-in for the class kotlinx.coroutines-guava tags its completer with while it is set up.
package tags;

public final class FutureTag {
    private FutureTag() {
    }
}
