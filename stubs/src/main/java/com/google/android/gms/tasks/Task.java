// Stand-in for Play services' Task: completes once, with a result, an exception, or canceled.
package com.google.android.gms.tasks;

public class Task<T> {
    public boolean canceled;
    private boolean complete;
    private T result;
    private Exception exception;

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
}
