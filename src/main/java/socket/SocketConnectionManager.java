/*
 * Tracks open connections and closes any whose last pong is older than a cutoff.
 */
package socket;

import java.util.Collection;

/** Keeps the open connections and closes those that have not answered a ping in time. */
public abstract class SocketConnectionManager {
    public long timeoutNanos;

    public abstract Collection<SocketConnection> getConnections();

    /** Closes the connection if its last pong came before the cutoff. */
    public void executeConnectionLostDetection(SocketConnection connection, long cutoff) {
        // The test is strict: with a cutoff of 100, a pong at 99 closes the connection and a pong
        // at 100 keeps it open.
        if (connection.lastPong < cutoff) {
            connection.close();
        }
    }
}
