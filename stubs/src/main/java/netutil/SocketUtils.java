// Stand-in for OkHttp's Socket.closeQuietly().
package netutil;

import java.io.IOException;
import java.net.Socket;

public final class SocketUtils {
    private SocketUtils() {
    }

    public static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }
}
