// Stand-in for OkHttp's RealConnection: a socket, the calls using it and whether it is closed.
package connection;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class PooledConnection {
    public final Socket socket;
    public final List<Object> pending = new ArrayList<>();
    public boolean closed;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
