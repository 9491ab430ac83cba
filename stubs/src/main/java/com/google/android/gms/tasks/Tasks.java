// Stand-in for Play services' Tasks: forResult is a task already completed with the value.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T value) {
        Task<T> task = new Task<>();
        task.trySetResult(value);
        return task;
    }
}
