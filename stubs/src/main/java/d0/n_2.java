// Stand-in for AndroidX EmojiProcessor's callback: r sees each emoji match, c is the result.
package d0;

public interface n_2<T> {
    boolean r(CharSequence text, int start, int end, u_2 metadata);

    T c();
}
