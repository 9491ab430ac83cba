package app.telemetry;

/** The telemetry runtime's event store. */
public final class EventStore {
}
