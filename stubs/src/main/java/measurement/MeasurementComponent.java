// Stand-in for the measurement SDK's service component: appId its app id, logger its logger.
package measurement;

import android.util.Log;

public class MeasurementComponent {
    public String appId;
    public final Logger logger = new Logger();

    /** Fails unless the component exists. */
    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Logger {
        public final Channel warn = new Channel(Log.WARN);

        /** Whether messages of the level are written. */
        public boolean isLoggable(int level) {
            return Log.isLoggable("FA", level);
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
