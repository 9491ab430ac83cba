package app.telemetry;

/** Work for the Worker: kind 4 (target an AppEventReceiver) uploads its core's batches, kind 5 (target the core) checks triggers. */
public final class PendingTask implements Runnable {
    public final int kind;
    public Object target;

    public PendingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            MeasurementCore core = (MeasurementCore) ((AppEventReceiver) target).target;
            core.logger.verbose.log("Uploading available batches");
            core.batchRequests++;
        } else {
            MeasurementCore core = (MeasurementCore) target;
            core.logger.verbose.log("Checking available triggers");
            core.triggerRequests++;
        }
    }
}
