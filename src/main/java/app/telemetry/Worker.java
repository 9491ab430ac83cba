package app.telemetry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs posted tasks in order on one background thread. */
public final class Worker extends CoreComponent {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement-worker");
        thread.setDaemon(true);
        return thread;
    });

    public Worker(MeasurementCore core) {
        super(core);
    }

    public void post(Runnable task) {
        ensureReady();
        executor.execute(task);
    }
}
