package app.telemetry;

import android.util.Log;

/** One level of a measurement log: writes each message to logcat at its priority under the tag FA. */
public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        // The value follows the message: logValue(3, "count") logs "count: 3".
        log(message + ": " + value);
    }
}
