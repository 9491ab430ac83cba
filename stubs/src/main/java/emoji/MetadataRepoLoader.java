// Stand-in for AndroidX EmojiCompat.MetadataRepoLoader: loads the emoji metadata.
package emoji;

import loading.MetadataRepoLoaderCallback;

public interface MetadataRepoLoader {
    void load(MetadataRepoLoaderCallback callback);
}
