package app.telemetry;

/** The telemetry runtime's task thread. */
public final class TelemetryScheduler extends TaskExecutor {
}
