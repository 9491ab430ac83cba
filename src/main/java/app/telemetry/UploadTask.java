package app.telemetry;

/** Starts an upload on its service; usable once initialized. */
public final class UploadTask extends InitializableComponent {
    public final BatchUploader service;

    public UploadTask(MeasurementImpl impl, BatchUploader service) {
        super(impl);
        this.service = service;
    }

    @Override
    public boolean shouldDefer() {
        return false;
    }

    public void ensureReady() {
        checkInitialized();
    }
}
