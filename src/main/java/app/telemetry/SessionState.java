package app.telemetry;

/** Session timing of an ActivityTracker; task is the session's TaskRunnable. */
public final class SessionState {
    public Object tracker;
    public Object task;
    public long sessionStartTime;
    public long lastActiveTime;
    public long engagedTime;

    /** Adds the time since the last activity to engagedTime and moves lastActiveTime to time; true if time was added or force. */
    public boolean update(boolean force, boolean background, long time) {
        long elapsed = time - lastActiveTime;
        lastActiveTime = time;
        if (elapsed > 0) {
            engagedTime += elapsed;
        }
        return elapsed > 0 || force;
    }
}
