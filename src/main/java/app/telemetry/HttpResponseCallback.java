// Receives the status, error and body of a finished HTTP request.
package app.telemetry;

import java.io.IOException;

public interface HttpResponseCallback {
    /**
     * Same shape as DownloadCallback.onDownloadComplete: status, error, body.
     */
    void onResponse(int status, IOException error, byte[] body);
}
