package app.telemetry;

import android.util.Log;

/** The log of a MeasurementCore: info, warning and verbose channels. */
public final class EventLogger extends CoreComponent {
    /**
     * Each channel writes at its own logcat priority under tag FA.
     */
    public final LogChannel info = new LogChannel(Log.INFO), warn = new LogChannel(Log.WARN), verbose = new LogChannel(Log.VERBOSE);

    public EventLogger(MeasurementCore core) {
        super(core);
    }
}
