// Stand-in for the measurement SDK's service: component its component, worker() the worker for its tasks, the events logged.
package measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MeasurementService {
    public MeasurementComponent component;
    /** Logged events: app id, name and parameters. */
    public final List<Object[]> events = new ArrayList<>();
    private final Worker worker;

    public MeasurementService(Executor executor) {
        worker = new Worker(executor);
    }

    public Worker worker() {
        return worker;
    }

    public static final class Worker {
        private final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }

        public void post(Runnable task) {
            executor.execute(task);
        }
    }
}
