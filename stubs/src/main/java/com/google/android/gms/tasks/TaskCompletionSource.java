// Stand-in for Play services' TaskCompletionSource: task is the task it completes.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public final Task<Object> task = new Task<>();

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }
}
