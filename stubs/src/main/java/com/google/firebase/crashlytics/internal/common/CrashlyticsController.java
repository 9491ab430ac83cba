// Stand-in for Crashlytics' controller at app start: app-exception events, cached reports and their sender.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CrashlyticsController {
    public final List<String> appExceptionEvents = new ArrayList<>();
    public final List<String> loggedEvents = new ArrayList<>();
    public final SessionReportingCoordinator reportingCoordinator = new SessionReportingCoordinator();
    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
    /** Completed once the cached reports have been handled. */
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();

    /** Logs the app-exception events recorded before the start. */
    public static void logAnalyticsAppExceptionEvents(CrashlyticsController controller) {
        controller.loggedEvents.addAll(controller.appExceptionEvents);
        controller.appExceptionEvents.clear();
    }

    public static final class CrashlyticsBackgroundWorker {
        public Executor executor = Runnable::run;
    }

    public static final class SessionReportingCoordinator {
        public final List<String> cached = new ArrayList<>();
        public final List<String> sent = new ArrayList<>();

        /** Sends the cached reports (those of the session, or all when sessionId is null) on the executor. */
        public void sendReports(Executor executor, String sessionId) {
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
