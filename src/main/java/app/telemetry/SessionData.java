package app.telemetry;

/** The current session's start (elapsed realtime), 0 when cleared. */
public final class SessionData {
    public long startTime;

    public void begin(long time) {
        startTime = time;
    }
}
