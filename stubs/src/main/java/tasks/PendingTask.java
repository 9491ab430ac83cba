// Stand-in for Play services' Task: completes once with a result, then runs the callbacks waiting on it.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    private boolean complete;
    private Object result;
    private final List<Runnable> callbacks = new ArrayList<>();

    public void complete(Object value) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable callback : waiting) {
            callback.run();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    /** Runs the callback when the task completes (at once if it has). */
    public void whenComplete(Runnable callback) {
        synchronized (this) {
            if (!complete) {
                callbacks.add(callback);
                return;
            }
        }
        callback.run();
    }
}
