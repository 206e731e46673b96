/*
 * Runs on its own thread. It binds, reports the result through two volatile fields, then loops: it
 * accepts sockets and hands each one to the connection manager.
 */
package app.server;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.logging.Level;

/**
 * Binds the server's socket to its port, then accepts connections until the socket is closed.
 * bound or bindException tells the starting thread how the binding went.
 */
public final class ListenerThread implements Runnable {
    private final BaseServer server;
    /**
     * These are volatile, so a thread other than the listener sees the values written here.
     */
    public volatile boolean bound;
    public volatile IOException bindException;

    public ListenerThread(BaseServer server) {
        this.server = server;
    }

    @Override
    public void run() {
        try {
            // serverSocket must already exist and be unbound before this runs.
            server.serverSocket.bind(new InetSocketAddress(BaseServer.PORT));
            bound = true;
        } catch (IOException e) {
            bindException = e;
            // When binding fails, nothing is ever accepted; the exception stays here for the
            // starting thread to read.
            return;
        }
        // The loop ends only after another thread closes the socket. The blocked accept then
        // throws, that is logged, and this check stops the loop.
        while (!server.serverSocket.isClosed()) {
            try {
                Socket socket = server.serverSocket.accept();
                // Reads on the client socket give up after NanoHTTPD's read timeout instead of
                // blocking forever.
                socket.setSoTimeout(NanoHTTPD.SOCKET_READ_TIMEOUT);
                server.connectionManager.open(new ClientConnection(server, socket, socket.getInputStream()));
            } catch (IOException e) {
                BaseServer.LOG.log(Level.FINE, "Communication with the client broken", e);
            }
        }
    }
}
