package app.telemetry;

/** Which events a binder listener asks for. */
public final class EventFilter {
}
