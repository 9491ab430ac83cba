package app.telemetry;

import android.content.Context;

/** The measurement core: context, clock, flag config, log and background worker. */
public final class MeasurementCore {
    public final Context context;
    public final timing.Clock clock = new timing.Clock();
    public final MeasurementOptions config = new MeasurementOptions();
    /**
     * Passing this during field init: these components get a core whose context is still null.
     */
    public final EventLogger logger = new EventLogger(this);
    public final Worker worker = new Worker(this);
    // How many batch uploads and trigger checks the worker has run (see PendingTask).
    public volatile int batchRequests, triggerRequests;

    public MeasurementCore(Context context) {
        this.context = context;
        // Marked ready at construction, so ensureInitialized passes for these two at once.
        logger.initialized = true;
        worker.initialized = true;
    }

    public static void ensureInitialized(CoreComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
