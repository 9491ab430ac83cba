// Stand-in for AndroidX EmojiCompat's metadata loader callback.
package loading;

public interface LoadCallback {
    void onFailed(Throwable error);
}
