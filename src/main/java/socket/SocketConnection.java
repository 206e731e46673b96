/*
 * A connection that records its last pong time and can be closed.
 */
package socket;

public abstract class SocketConnection {
    public long lastPong;

    public abstract void close();
}
