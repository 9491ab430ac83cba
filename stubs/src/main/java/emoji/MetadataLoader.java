// Stand-in for AndroidX EmojiCompat's metadata loader.
package emoji;

import loading.LoadCallback;

public interface MetadataLoader {
    void load(LoadCallback callback);
}
