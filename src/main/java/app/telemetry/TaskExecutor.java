/*
 * The thread factory records the worker thread it creates, so checkThread can compare against it;
 * before the first submit no thread exists and checkThread throws for every caller.
 */
package app.telemetry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs submitted work in order on one background thread; checkThread refuses any other thread. */
public class TaskExecutor {
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread created = new Thread(runnable, "measurement-tasks");
        // As a daemon, the idle worker does not keep the process from exiting.
        created.setDaemon(true);
        thread = created;
        return created;
    });

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
