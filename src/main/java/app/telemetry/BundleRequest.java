package app.telemetry;

/** An event bundle sent over the binder. */
public final class BundleRequest {
}
