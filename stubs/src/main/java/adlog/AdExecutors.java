// Stand-in for the Google Mobile Ads SDK's executors.
package adlog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor(AdExecutors::daemon);
    public static final Executor secondaryExecutor = Executors.newSingleThreadExecutor(AdExecutors::daemon);

    private AdExecutors() {
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        return thread;
    }
}
