package app.telemetry;

import java.util.ArrayDeque;

/** Apps waiting for the TRIGGERS_AVAILABLE broadcast; a TaskRunnable of kind 2 sends to one a run. */
public final class TriggerTask extends AppComponent {
    public final MeasurementImpl component;
    public final ArrayDeque pendingPackages = new ArrayDeque();
    public long lastSendTime;

    public TriggerTask(MeasurementImpl impl) {
        super(impl);
        this.component = impl;
    }

    /** Schedules the next send on the task thread while apps are waiting. */
    public void processPending() {
        if (!pendingPackages.isEmpty()) {
            getTaskExecutor().submit(new TaskRunnable(this, component, 2));
        }
    }
}
