// Stand-in for Play services' SuccessContinuation: the next task, made from a result.
package tasks;

public interface SuccessStep {
    PendingTask then(Object result);
}
