package app.telemetry;

/** A download and who hears its result. */
public final class DownloadRequest {
    /**
     * Final; one callback per request, fixed at construction.
     */
    public final DownloadCallback callback;

    public DownloadRequest(DownloadCallback callback) {
        this.callback = callback;
    }
}
