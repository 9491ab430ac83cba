// Stand-in for AndroidX EmojiCompat.MetadataRepoLoaderCallback: told when loading the emoji metadata fails.
package loading;

public interface MetadataRepoLoaderCallback {
    void onFailed(Throwable error);
}
