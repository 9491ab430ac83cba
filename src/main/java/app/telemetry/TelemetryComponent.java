package app.telemetry;

import android.content.Context;

/** What a telemetry part can hand out. */
public interface TelemetryComponent {
    TelemetryLog getLog();

    TelemetryScheduler getScheduler();

    timing.Clock getClock();

    dispatch.Dispatcher getDispatcher();

    Context getContext();
}
