/*
 * Holds the state that ActivityLifecycleTask reads and changes. That state is the background flag,
 * the session timing state with its kind-0 TaskRunnable, the URI trigger handler, the wrapper that
 * keeps the pending pause task, and a lazily created main-looper handler.
 */
package app.telemetry;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.LooperHandler;

import triggers.UriTriggerHandler;

public final class ActivityTracker extends ManagedComponent {
    public final TypedWrapper pauseTask;
    public boolean inBackground;
    public final SessionState sessionState;
    public final UriTriggerHandler uriTrigger;
    public LooperHandler handler;

    public ActivityTracker(final MeasurementImpl target) {
        super(target);
        // Starts true, so the first resume counts as a return from the background and restarts
        // session timing.
        this.inBackground = true;
        this.uriTrigger = new UriTriggerHandler(this);
        final SessionState sessionState = new SessionState();
        sessionState.tracker = this;
        sessionState.task = new TaskRunnable(sessionState, (MeasurementImpl) this.target, 0);
        ((MeasurementImpl) this.target).clock.getClass();
        // Both times come from one elapsedRealtime reading, so a fresh session starts with zero
        // length.
        sessionState.lastActiveTime = sessionState.sessionStartTime = SystemClock.elapsedRealtime();
        this.sessionState = sessionState;
        this.pauseTask = new TypedWrapper(6, this);
    }

    @Override
    public final boolean usesLegacyTiming() {
        return false;
    }

    /**
     * Creates the handler only on first use and binds it to the main looper; the pause branch
     * calls this before posting to it.
     */
    public final void ensureHandler() {
        this.checkThread();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 1);
        }
    }
}
