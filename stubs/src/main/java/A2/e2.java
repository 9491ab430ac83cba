// Stand-in for the measurement SDK's service: F its component, l() the worker for its tasks, the events logged.
package A2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class e2 {
    public y0_2 F;
    /** Logged events: app id, name and parameters. */
    public final List<Object[]> events = new ArrayList<>();
    private final Worker worker;

    public e2(Executor executor) {
        worker = new Worker(executor);
    }

    public Worker l() {
        return worker;
    }

    public static final class Worker {
        private final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }

        public void G(Runnable task) {
            executor.execute(task);
        }
    }
}
