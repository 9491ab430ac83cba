// Stand-in for Play services' Task: completes once, with a result, an exception, or canceled; setResult then runs the
// callbacks waiting on it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    public boolean canceled;
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> callbacks = new ArrayList<>();

    /**
     * Waiting callbacks are not run here, unlike in Play services, where any completion notifies
     * them.
     */
    public synchronized boolean trySetResult(T value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean trySetException(Exception error) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = error;
        return true;
    }

    /** Completes the task with no result unless it has completed. */
    public boolean completeWithNull() {
        return trySetResult(null);
    }

    public void setResult(T value) {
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

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** Runs the callback when the task completes (at once if it has); only setResult runs the waiting ones. */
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
