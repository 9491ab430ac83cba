package app.telemetry;

/** Session data returned over the binder. */
public final class SessionRecord {
}
