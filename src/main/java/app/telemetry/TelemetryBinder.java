package app.telemetry;

/** Binder side of the measurement service; requests go to its store. */
public final class TelemetryBinder {
    public final RecordStore store;

    public TelemetryBinder(RecordStore store) {
        this.store = store;
    }
}
