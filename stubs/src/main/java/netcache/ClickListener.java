// Stand-in for Lottie's LottieNetworkCacheProvider: the context whose cache directory holds the files.
package netcache;

import android.content.Context;

public final class ClickListener {
    public final Context context;

    public ClickListener(Context context) {
        this.context = context;
    }
}
