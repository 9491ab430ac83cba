// Stand-in for the ads SDK's timed network request: its reporter keeps each request's status and latency.
package adnet;

import java.util.ArrayList;
import java.util.List;

public class TimedRequest {
    public final LatencyReporter latencyReporter = new LatencyReporter();

    public static final class LatencyReporter {
        public final List<String> reports = new ArrayList<>();

        public void reportSuccess(int status, long latencyMillis) {
            reports.add("success " + status + " " + latencyMillis);
        }

        public void reportFailure(int status, long latencyMillis, String reason, String detail, String message) {
            reports.add("failure " + status + " " + latencyMillis + " " + message);
        }
    }
}
