/*
 * Holds one accepted socket and its input stream; running it hands both to a NanoHTTPD
 * ClientHandler of the server's engine.
 */
package app.server;

import java.io.InputStream;
import java.net.Socket;

/**
 * One accepted connection; running it answers the requests that arrive on it until it closes.
 */
public final class ClientConnection implements Runnable {
    private final BaseServer server;
    public final Socket socket;
    public final InputStream inputStream;

    public ClientConnection(BaseServer server, Socket socket, InputStream inputStream) {
        this.server = server;
        this.socket = socket;
        this.inputStream = inputStream;
    }

    @Override
    public void run() {
        // The handler runs on whichever thread calls run. ConnectionManager gives each connection
        // its own thread.
        server.engine.new ClientHandler(inputStream, socket).run();
    }
}
