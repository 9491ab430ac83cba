// Receives the URL, status, error, body and headers of a finished HTTP request.
package app.telemetry;

import java.io.IOException;
import java.util.Map;

public interface HttpResultCallback {
    /**
     * headers is typed with wildcards; callers cast keys and values themselves.
     */
    void onResult(String url, int status, IOException error, byte[] body, Map<?, ?> headers);
}
