package app.telemetry;

/** The telemetry runtime's session tracker. */
public final class SessionTracker {
}
