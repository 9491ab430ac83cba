// Stand-in for Crashlytics' CrashlyticsController: crash reports move from pending to queued to sent on its background
// worker.
package crash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import com.google.android.gms.tasks.Task;

public class CrashlyticsController {
    public final List<String> pendingReports = new ArrayList<>();
    public final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();

    /** Queues the pending reports for sending, on the worker. */
    public static Task<Object> submitReports(CrashlyticsController controller) {
        Task<Object> task = new Task<>();
        controller.backgroundWorker.executor.execute(() -> {
            synchronized (controller) {
                controller.reportingCoordinator.queued.addAll(controller.pendingReports);
                controller.pendingReports.clear();
            }
            task.setResult(null);
        });
        return task;
    }

    public static final class CrashlyticsBackgroundWorker {
        public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "crash-worker");
            thread.setDaemon(true);
            return thread;
        });
    }

    public final class ReportingCoordinator {
        public final List<String> queued = new ArrayList<>();
        public final List<String> sent = new ArrayList<>();

        /** Sends the queued reports on the executor; sessionId null sends all of them. */
        public Task<Object> sendReports(Executor executor, String sessionId) {
            Task<Object> task = new Task<>();
            executor.execute(() -> {
                synchronized (CrashlyticsController.this) {
                    for (String report : new ArrayList<>(queued)) {
                        if (sessionId == null || report.startsWith(sessionId)) {
                            queued.remove(report);
                            sent.add(report);
                        }
                    }
                }
                task.setResult(null);
            });
            return task;
        }
    }
}
