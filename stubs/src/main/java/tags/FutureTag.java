// Stand-in for the resolver class that AndroidX's CallbackToFutureAdapter tags its completer with while it is set up.
package tags;

public final class FutureTag {
    private FutureTag() {
    }
}
