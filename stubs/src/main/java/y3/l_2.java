// Stand-in for Crashlytics' controller at app start: app-exception events, cached reports and their sender.
package y3;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class l_2 {
    public final List<String> appExceptionEvents = new ArrayList<>();
    public final List<String> loggedEvents = new ArrayList<>();
    public final Reports m = new Reports();
    public final Worker e = new Worker();
    /** Completed once the cached reports have been handled. */
    public final TaskCompletionSource q = new TaskCompletionSource();

    /** Logs the app-exception events recorded before the start. */
    public static void a(l_2 controller) {
        controller.loggedEvents.addAll(controller.appExceptionEvents);
        controller.appExceptionEvents.clear();
    }

    public static final class Worker {
        public Executor a = Runnable::run;
    }

    public static final class Reports {
        public final List<String> cached = new ArrayList<>();
        public final List<String> sent = new ArrayList<>();

        /** Sends the cached reports (those of the session, or all when sessionId is null) on the executor. */
        public void r(Executor executor, String sessionId) {
            executor.execute(() -> {
                synchronized (this) {
                    for (String report : new ArrayList<>(cached)) {
                        if (sessionId == null || report.startsWith(sessionId)) {
                            cached.remove(report);
                            sent.add(report);
                        }
                    }
                }
            });
        }
    }
}
