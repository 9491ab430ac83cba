// The measurement service a deferred deep link response reports to: logger, stored state, utilities, events.
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementService {
    public final Context context;
    /**
     * All parts are built with the service, and Utils gets the service itself as its owner.
     */
    public final Logger logger = new Logger();
    public final Storage storage = new Storage();
    public final Utils utils = new Utils(this);
    public final EventLog eventLogger = new EventLog();

    public MeasurementService(Context context) {
        this.context = context;
    }

    /**
     * Loggers have no initialized flag, so existence is the only check.
     */
    public static void ensureLoggerReady(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Null is reported before the flag is read, and the second message names the concrete
     * subclass, e.g. Storage.
     */
    public static void ensureComponentReady(Component component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** A part of the service that must be set up before use. */
    public static class Component {
        /**
         * Starts true, so a component passes ensureComponentReady unless something sets this to
         * false.
         */
        public boolean initialized = true;
    }

    public static final class Storage extends Component {
        /**
         * Starts false; being atomic, it can be tested and set in one step when several threads
         * reach it.
         */
        public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean();
    }

    public static final class Utils extends Component {
        public final Object owner;
        public String deferredDeepLink;
        public double deepLinkTimestamp;

        Utils(Object owner) {
            this.owner = owner;
        }

        /**
         * Both fields are overwritten on each call, so only the latest link and its timestamp are
         * kept.
         */
        public void storeDeferredDeepLink(String deepLink, double timestamp) {
            deferredDeepLink = deepLink;
            deepLinkTimestamp = timestamp;
        }
    }

    /** Events logged through the service, in order: origin, name and parameters. */
    public static final class EventLog {
        /**
         * Each entry is a three-element array in the order origin, name, params; the Bundle is
         * stored as passed, not copied, so later changes by the caller show here.
         */
        public final List<Object[]> events = new ArrayList<>();

        public void logEvent(String origin, String name, Bundle params) {
            events.add(new Object[] {origin, name, params});
        }
    }

    public static final class Logger {
        public final Channel info = new Channel(Log.INFO);
        public final Channel warning = new Channel(Log.WARN);
        public final Channel error = new Channel(Log.ERROR);

        /**
         * An inner class, so each Channel belongs to the Logger that created it.
         */
        public final class Channel {
            final int priority;

            Channel(int priority) {
                this.priority = priority;
            }

            void write(String message, Object... values) {
                // With no values the message is written as is; with values they are appended in
                // brackets, e.g. write("Retry", 3, "x") gives "Retry: [3, x]".
                String line = values.length == 0 ? message : message + ": " + Arrays.toString(values);
                Log.println(priority, "FA", line);
            }

            public void logMessage(String message) {
                write(message);
            }

            /**
             * The value comes before the message here, the reverse of write.
             */
            public void logWithValue(Object value, String message) {
                write(message, value);
            }

            public void logWithValues(Object first, Object second, String message) {
                write(message, first, second);
            }

            /**
             * Unlike logWithValue and logWithValues, the message comes first here.
             */
            public void logWithDetails(String message, Object first, Object second, Object third) {
                write(message, first, second, third);
            }
        }
    }
}
