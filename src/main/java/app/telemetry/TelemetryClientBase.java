package app.telemetry;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** The client side of measurement: keeps each recorded event in order. */
public class TelemetryClientBase {
    /** One recorded event. */
    public static final class RecordedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final boolean allowInterceptor;
        public final boolean checkOrigin;
        public final long timestampMillis;

        RecordedEvent(String origin, String name, Bundle params, boolean allowInterceptor, boolean checkOrigin, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.allowInterceptor = allowInterceptor;
            this.checkOrigin = checkOrigin;
            this.timestampMillis = timestampMillis;
        }
    }

    public final List<RecordedEvent> events = new ArrayList<>();

    // The parameters are copied, so later changes by the caller do not alter the record.
    public synchronized void recordEvent(String origin, String name, Bundle params, boolean allowInterceptor, boolean checkOrigin, long timestampMillis) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new RecordedEvent(origin, name, copy, allowInterceptor, checkOrigin, timestampMillis));
    }
}
