package app.telemetry;

/** Identifies a binder event listener. */
public final class ListenerKey {
}
