package app.telemetry;

import android.util.Log;

/** The log of a MeasurementImpl: info, warning and verbose channels. */
public class Logger {
    public final LogChannel info = new LogChannel(Log.INFO), warn = new LogChannel(Log.WARN), verbose = new LogChannel(Log.VERBOSE);
    // The same log through warn(message) and error(cause, message) calls.
    public final Logger log = this;

    public void warn(String message) {
        warn.log(message);
    }

    public void error(Throwable cause, String message) {
        // Always logged at ERROR with the cause's toString, not its stack trace.
        Log.println(Log.ERROR, "FA", message + ": " + cause);
    }
}
