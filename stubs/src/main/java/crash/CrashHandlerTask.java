// Stand-in for Crashlytics' crash-time handler task, which holds the controller.
package crash;

public class CrashHandlerTask {
    public final CrashlyticsController controller;

    public CrashHandlerTask(CrashlyticsController controller) {
        this.controller = controller;
    }
}
