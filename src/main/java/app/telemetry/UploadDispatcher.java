// Keeps the outcome of measurement uploads: the last result and the success and failure counts.
package app.telemetry;

import java.io.IOException;
import java.util.Map;

public class UploadDispatcher {
    public String lastUrl;
    public int lastStatus;
    public IOException lastError;
    public byte[] lastBody;
    public Map<?, ?> lastHeaders;
    public int successCount;
    public int failureCount;

    public void onUploadResult(String url, int status, IOException error, byte[] body, Map<?, ?> headers) {
        lastUrl = url;
        lastStatus = status;
        lastError = error;
        lastBody = body;
        lastHeaders = headers;
        // Like the deep link response, only 200, 204 and 304 without an error succeed.
        if (error == null && (status == 200 || status == 204 || status == 304)) {
            successCount++;
        } else {
            failureCount++;
        }
    }
}
