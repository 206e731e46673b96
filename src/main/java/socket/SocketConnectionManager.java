package socket;

import java.util.Collection;

/** Keeps the open connections and closes those that have not answered a ping in time. */
public abstract class SocketConnectionManager {
    public long timeoutNanos;

    public abstract Collection<SocketConnection> getConnections();

    public static long access$000(SocketConnectionManager manager) {
        return manager.timeoutNanos;
    }

    public static void _access$100(SocketConnectionManager manager, SocketConnection connection, long cutoff) {
        if (connection.lastPong < cutoff) {
            connection.close();
        }
    }
}
