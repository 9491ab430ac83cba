package app.telemetry;

/** The telemetry runtime's log. */
public final class TelemetryLog extends Logger {
}
