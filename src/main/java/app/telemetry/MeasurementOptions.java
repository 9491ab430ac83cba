package app.telemetry;

/** Reads boolean flags; timingEnabled says whether session timing is handled at once on pause. */
public final class MeasurementOptions {
    public boolean timingEnabled;

    public boolean getBoolean(String packageName, FlagCache flag) {
        return (Boolean) flag.resolve(null);
    }

    public boolean isEnabled(String packageName, FlagCache flag) {
        return getBoolean(packageName, flag);
    }

    public boolean isEnabledForTiming() {
        return timingEnabled;
    }
}
