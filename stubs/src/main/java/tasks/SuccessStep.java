// Stand-in for Play services' SuccessContinuation: the next task, made from a result.
package tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessStep {
    Task<Object> then(Object result);
}
