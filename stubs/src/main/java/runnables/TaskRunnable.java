// Stand-in for AndroidX EmojiCompat's background metadata load (kind 3): finds the emoji font provider.
package runnables;

import java.util.concurrent.ThreadPoolExecutor;
import loading.LoadCallback;

public final class TaskRunnable implements Runnable {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public TaskRunnable(Object owner, LoadCallback callback, ThreadPoolExecutor executor, int kind) {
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
