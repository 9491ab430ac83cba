package app.telemetry;

/** A queued user property or event sent over the binder. */
public final class QueuedEvent {
}
