/*
 * Moves an ActivityTracker to the background on the task thread: it logs the time, sets the state
 * store's sessionFlag and sets the tracker's inBackground.
 */
package app.telemetry;

/** Work for the TaskExecutor; kind 2 moves the tracker of delegate (a DelayedSessionTask) to the background. */
public final class TaskMessage implements Runnable {
    public final int kind;
    public Object delegate;

    public TaskMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        DelayedSessionTask task = (DelayedSessionTask) delegate;
        ActivityTracker tracker = (ActivityTracker) task.owner.target;
        tracker.checkThread();
        tracker.getLogger().info.logValue(task.time, "Application going to the background, time");
        tracker.getStateStore().sessionFlag.set(true);
        tracker.inBackground = true;
        // Without timing on pause, engaged time is settled here: with lastActiveTime 1000 and
        // task.time 1600, 600 is added, then the session task is cancelled.
        if (!((MeasurementImpl) tracker.target).options.isEnabledForTiming()) {
            tracker.sessionState.update(false, false, task.time);
            ((TaskRunnable) tracker.sessionState.task).cancel();
        }
    }
}
