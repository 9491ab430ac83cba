// Stand-in for Play services' Tasks: forResult is a task already completed with the value, whenAll a task that waits for
// several.
package com.google.android.gms.tasks;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T value) {
        Task<T> task = new Task<>();
        task.trySetResult(value);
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
        // Unlike Play services, a task later completed by trySetResult never counts here.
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
