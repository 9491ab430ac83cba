// Stand-in for AndroidX EmojiProcessor.EmojiProcessCallback: handleEmoji sees each emoji match, getResult is the result.
package androidx.emoji2.text;

public interface EmojiProcessCallback<T> {
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata);

    T getResult();
}
