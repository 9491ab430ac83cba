// Stand-in for AndroidX emoji metadata (TypefaceEmojiRasterizer); cache holds its flag bits.
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    public int cache;
}
