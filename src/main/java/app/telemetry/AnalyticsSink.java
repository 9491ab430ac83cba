package app.telemetry;

import android.os.Bundle;

/** Receives analytics events logged from the client side. */
public interface AnalyticsSink {
    /**
     * Same argument order as MeasurementService.EventLog.logEvent: origin, name, params.
     */
    void logEvent(String origin, String name, Bundle params);
}
