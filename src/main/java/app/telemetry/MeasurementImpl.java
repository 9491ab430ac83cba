/*
 * Creates one of each runtime part with the object, taking only the context from the caller, and
 * hands them out through the ServiceProvider getters. Components built on it, such as AppComponent
 * through its target, cast back to this class and so share the same clock, log, state store and
 * task thread. The static helpers act only on what they are given and touch no instance state.
 */
package app.telemetry;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import threading.ThreadChecker;
import timing.Clock;

/** The measurement runtime its components are built on: context, clock, options, log, state and task thread. */
public final class MeasurementImpl implements ServiceProvider {
    public final Context context;
    public final Clock clock = new Clock();
    public final MeasurementOptions options = new MeasurementOptions();
    public final SessionData sessionData = new SessionData();
    public final StateStore stateStore = new StateStore();
    public final TriggerRegistry triggerRegistry = new TriggerRegistry();
    public final Logger logger = new Logger();
    public final TaskExecutor taskExecutor = new TaskExecutor();
    public final ThreadChecker threadChecker = new ThreadChecker();
    public final AtomicInteger initCounter = new AtomicInteger();
    public int componentCount;
    public boolean measurementEnabled = true;

    public MeasurementImpl(Context context) {
        this.context = context;
    }

    public boolean isMeasurementEnabled() {
        return measurementEnabled;
    }

    /** Throws when the given component was never created. */
    public static void checkInitialized(Object component) {
        // Only null is rejected; these parts carry no initialized flag as CoreComponent does, so
        // any non-null object passes.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Forgets when the old session started. */
    public static void clearSession(SessionData data) {
        // 0 is the cleared value SessionData uses; a later begin(time) sets the next start.
        data.startTime = 0;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    @Override
    public ThreadChecker getThreadChecker() {
        return threadChecker;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }
}
