package app.telemetry;

/** Default event parameters sent over the binder. */
public final class ContentType {
}
