// Stand-in for the measurement SDK's service component: v its app id, C its logger.
package A2;

import android.util.Log;

public class y0_2 {
    public String v;
    public final Logger C = new Logger();

    /** Fails unless the component exists. */
    public static void g(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Logger {
        public final Channel A = new Channel(Log.WARN);

        /** Whether messages of the level are written. */
        public boolean F(int level) {
            return Log.isLoggable("FA", level);
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void g(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
