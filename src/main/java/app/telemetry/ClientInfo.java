package app.telemetry;

/** The calling app as the measurement service's binder calls name it. */
public final class ClientInfo {
}
