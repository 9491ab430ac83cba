/*
 * Runs on the main-looper handler 2000 ms after an activity pause, unless a resume removed it
 * first. It then wraps itself in a type-2 TaskMessage and submits that to the tracker's task
 * executor.
 */
package app.telemetry;


public final class DelayedSessionTask implements Runnable {
    public final TypedWrapper owner;
    public final long pausedAt;
    public final long time;

    public DelayedSessionTask(final TypedWrapper owner, final long pausedAt, final long time) {
        this.owner = owner;
        this.pausedAt = pausedAt;
        this.time = time;
    }

    @Override
    public final void run() {
        // Hands this task over to the tracker's task executor.
        final TaskExecutor executor = ((ActivityTracker) this.owner.target).getTaskExecutor();
        final TaskMessage message = new TaskMessage(2);
        message.delegate = this;
        executor.submit(message);
    }
}
