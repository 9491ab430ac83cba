// Stand-in for Play services' Tasks: a completed task, and a task that waits for several.
package taskutil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.gms.tasks.Task;

public final class TaskHelpers {
    private TaskHelpers() {
    }

    public static Task<Object> forValue(Object value) {
        Task<Object> task = new Task<>();
        task.setResult(value);
        return task;
    }

    public static Task<Object> whenAll(List<Task<Object>> tasks) {
        Task<Object> all = new Task<>();
        for (Task<Object> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) {
            all.setResult(null);
        }
        for (Task<Object> task : tasks) {
            task.whenComplete(() -> {
                if (remaining.decrementAndGet() == 0) {
                    all.setResult(null);
                }
            });
        }
        return all;
    }
}
