/*
 * Core component that never asks for a retry and offers a helper reading a whole HTTP response
 * body into a byte array.
 */
package app.telemetry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpFetcher extends CoreComponent {
    @Override
    public boolean shouldRetry() {
        return false;
    }

    public HttpFetcher(MeasurementCore core) {
        super(core);
    }

    public static byte[] readAll(HttpURLConnection httpURLConnection) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream;
        InputStream in = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            in = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = in.read(buffer);
                // Reading stops once read returns -1 at end of stream; the finally block closes
                // the stream on both normal and failing exits.
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
}
