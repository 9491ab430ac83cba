package app.telemetry;

import java.io.IOException;

/** Hears a download's status, error and body (either may be null). */
public interface DownloadCallback {
    /**
     * Same argument order as HttpResponseCallback.onResponse.
     */
    void onDownloadComplete(int status, IOException error, byte[] body);
}
