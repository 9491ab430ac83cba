package app.telemetry;

/** Set once the measurement runtime is up; until then FlagCache answers every flag with its default. */
public final class RuntimeState {
    public static volatile RuntimeState instance;
}
