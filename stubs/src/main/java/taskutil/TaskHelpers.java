// Stand-in for Play services' Tasks: a completed task, and a task that waits for several.
package taskutil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import tasks.PendingTask;

public final class TaskHelpers {
    private TaskHelpers() {
    }

    public static PendingTask forValue(Object value) {
        PendingTask task = new PendingTask();
        task.complete(value);
        return task;
    }

    public static PendingTask whenAll(List<PendingTask> tasks) {
        PendingTask all = new PendingTask();
        for (PendingTask task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) {
            all.complete(null);
        }
        for (PendingTask task : tasks) {
            task.whenComplete(() -> {
                if (remaining.decrementAndGet() == 0) {
                    all.complete(null);
                }
            });
        }
        return all;
    }
}
