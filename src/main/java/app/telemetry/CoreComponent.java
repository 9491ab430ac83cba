package app.telemetry;

/** A part of a MeasurementCore; it refuses work until initialized is set. */
public abstract class CoreComponent {
    public final MeasurementCore core;
    /**
     * False until set; ensureReady throws while it is false.
     */
    public boolean initialized;

    public CoreComponent(MeasurementCore core) {
        this.core = core;
    }

    /** Whether a failed start should be tried again. */
    public boolean shouldRetry() {
        return false;
    }

    public final void ensureReady() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
