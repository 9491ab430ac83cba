/*
 * Applies one activity lifecycle event to an ActivityTracker. Mode 0 handles a resume: it may
 * restart session timing, cancels the pause task that a pause posted earlier, marks the tracker as
 * in the foreground, may retry trigger registration, and refreshes the URI trigger timestamp. Any
 * other mode handles a pause: it posts a DelayedSessionTask on the tracker's main-looper handler
 * to run 2000 ms later. It stores that task in pauseTask.pendingTask, so a resume within that
 * window can remove it before it runs.
 */
package app.telemetry;

import triggers.UriTriggerHandler;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * Only 0 selects the resume branch; every other value falls into the pause branch.
     */
    public final int mode;
    /**
     * Supplied by the caller; on resume it becomes both session start and last-active time, on
     * pause it is passed to DelayedSessionTask as its time.
     */
    public final long timestamp;
    public final ActivityTracker target;

    public ActivityLifecycleTask(final ActivityTracker target, final long timestamp, final int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {

            // Activity resumed
            case 0: {
                final ActivityTracker target = this.target;
                target.checkThread();
                target.ensureHandler();
                target.getLogger().info.logValue(this.timestamp, "Activity resumed, time");
                final MeasurementImpl measurement = (MeasurementImpl) target.target;
                // Chooses where the background state is read from: the tracker's in-memory
                // inBackground field, or the persisted sessionFlag in the state store.
                final boolean useInMemoryState = measurement.options.getBoolean(null, FlagConstants.IN_MEMORY_BACKGROUND_STATE);
                final MeasurementOptions options = measurement.options;
                final SessionState sessionState = target.sessionState;
                // Restarts the session timing when coming back from the background.
                if (useInMemoryState) {
                    // Session times are reset only when timing is enabled or the app was in the
                    // background; the pending session task is cancelled before the times are
                    // overwritten.
                    if (options.isEnabledForTiming() || target.inBackground) {
                        ((ActivityTracker) sessionState.tracker).checkThread();
                        ((TaskRunnable) sessionState.task).cancel();
                        sessionState.sessionStartTime = timestamp;
                        sessionState.lastActiveTime = timestamp;
                    }
                }
                else if (options.isEnabledForTiming() || target.getStateStore().sessionFlag.isSet()) {
                    ((ActivityTracker) sessionState.tracker).checkThread();
                    ((TaskRunnable) sessionState.task).cancel();
                    sessionState.sessionStartTime = timestamp;
                    sessionState.lastActiveTime = timestamp;
                }
                // Removes the task the pause branch posted, so a pause followed by a resume within
                // 2000 ms never reaches the task executor.
                final TypedWrapper pauseTask = target.pauseTask;
                final ActivityTracker owner = (ActivityTracker) pauseTask.target;
                owner.checkThread();
                final Runnable pendingTask = (DelayedSessionTask)pauseTask.pendingTask;
                if (pendingTask != null) {
                    owner.handler.removeCallbacks(pendingTask);
                }
                // Clears both the persisted flag and the in-memory field, so either source read at
                // the next resume reports foreground.
                owner.getStateStore().sessionFlag.set(false);
                owner.checkThread();
                owner.inBackground = false;
                // Retries only when the flag is on and the registry still has a registration
                // pending.
                if (((MeasurementImpl)owner.target).options.getBoolean(null, FlagConstants.FOREGROUND_TRIGGER_RETRY) && owner.getTriggerRegistry().pending) {
                    owner.getLogger().info.log("Retrying trigger URI registration in foreground");
                    owner.getTriggerRegistry().retryRegistration();
                }
                final UriTriggerHandler uriTrigger = target.uriTrigger;
                ((ActivityTracker)uriTrigger.tracker).checkThread();
                final ActivityTracker activityTracker = (ActivityTracker)uriTrigger.tracker;
                // The trigger timestamp uses wall-clock millis and is updated only while
                // measurement is enabled.
                if (((MeasurementImpl)activityTracker.target).isMeasurementEnabled()) {
                    ((MeasurementImpl)activityTracker.target).clock.getClass();
                    uriTrigger.updateTimestamp(false, System.currentTimeMillis());
                    return;
                }
                return;
            }
            // Activity paused
            default: {
                final ActivityTracker tracker = this.target;
                tracker.checkThread();
                tracker.ensureHandler();
                tracker.getLogger().info.logValue(this.timestamp, "Activity paused, time");
                final TypedWrapper pauseTask = tracker.pauseTask;
                ((MeasurementImpl)((ActivityTracker)pauseTask.target).target).clock.getClass();
                // pausedAt gets the current wall-clock time; time gets the caller's timestamp.
                final DelayedSessionTask delayedSessionTask = new DelayedSessionTask(pauseTask, System.currentTimeMillis(), this.timestamp);
                // Kept here so the resume branch can find and remove it.
                pauseTask.pendingTask = delayedSessionTask;
                ((ActivityTracker)pauseTask.target).handler.postDelayed(delayedSessionTask, 2000L);
                // On pause, the session task is cancelled only when timing is enabled.
                if (((MeasurementImpl)tracker.target).options.isEnabledForTiming()) {
                    ((TaskRunnable)tracker.sessionState.task).cancel();
                }
            }
        }
    }
}
