package app.telemetry;

/** Uploads batches; usable once initialized. uploadRuns counts the upload runs. */
public final class BatchUploader extends CoreComponent {
    public int uploadRuns;

    public BatchUploader(MeasurementCore core) {
        super(core);
    }

    public void verifyReady() {
        ensureReady();
    }

    public void uploadBatches() {
        // Throws before counting when not initialized, so uploadRuns counts only ready runs.
        verifyReady();
        uploadRuns++;
    }
}
