package app.platform;

import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;

/** Platform-specific pieces; the default random source is one java.util.Random per thread. */
public class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();

    public RandomSource defaultRandom() {
        // A new source on every call; the shared instance itself keeps no random state.
        return new ThreadLocalRandomSource();
    }
}
