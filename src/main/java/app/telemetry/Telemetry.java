package app.telemetry;

import android.content.Context;

/** The telemetry runtime whose parts BaseValues hands out; a part still null is not ready. */
public final class Telemetry {
    public Context context;
    public EventStore eventStore;
    public SessionTracker sessionTracker;
    public TelemetryScheduler scheduler;
    public TelemetryLog log;
    public timing.Clock clock;
    public dispatch.Dispatcher dispatcher;

    public static void verifyComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
