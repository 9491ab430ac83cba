// Stand-in for Crashlytics' crash-time handler task, which holds the controller.
package crash;

public class CrashHandlerTask {
    public final CrashController controller;

    public CrashHandlerTask(CrashController controller) {
        this.controller = controller;
    }
}
