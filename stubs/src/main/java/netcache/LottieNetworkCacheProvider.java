// Stand-in for Lottie's LottieNetworkCacheProvider: the context whose cache directory holds the files.
package netcache;

import android.content.Context;

public final class LottieNetworkCacheProvider {
    public final Context context;

    public LottieNetworkCacheProvider(Context context) {
        this.context = context;
    }
}
