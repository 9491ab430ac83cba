// Stand-in for AndroidX EmojiCompat's background metadata load (kind 3): finds the emoji font provider.
package runnables;

import java.util.concurrent.ThreadPoolExecutor;
import loading.MetadataRepoLoaderCallback;

public final class MetadataLoadTask implements Runnable {
    private final MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public MetadataLoadTask(Object owner, MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        // No downloadable emoji font provider is installed here, so the load fails as on such a device.
        try {
            callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
        } finally {
            executor.shutdown();
        }
    }
}
