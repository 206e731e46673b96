/*
 * Connects a NanoHTTPD engine to the app's own server base. The anonymous engine subclass forwards
 * every request to the abstract serve, which subclasses implement. The static helpers build
 * fixed-length UTF-8 responses and close resources without throwing.
 */
package app.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The phone's HTTP server on port 10055, the port the cast URLs name. A subclass binds and
 * listens through serverSocket, serverThread and ListenerThread; NanoHTTPD (engine) reads and
 * answers every accepted connection and hands each request to serve(IHTTPSession).
 */
public abstract class BaseServer {
    public static final int PORT = 10055;
    public static final Logger LOG = Logger.getLogger(BaseServer.class.getName());

    public ServerSocket serverSocket;
    public Thread serverThread;
    public final ConnectionManager connectionManager = new ConnectionManager();
    /**
     * Every request the engine reads goes to the outer serve, so subclasses never override
     * NanoHTTPD themselves.
     */
    public final NanoHTTPD engine = new NanoHTTPD(PORT) {
        @Override
        public NanoHTTPD.Response serve(IHTTPSession session) {
            return BaseServer.this.serve(session);
        }
    };

    public abstract Response serve(IHTTPSession session);

    public static Response newFixedLengthResponse(Response.IStatus status, String mimeType, String text) {
        // The length is the UTF-8 byte count, not the char count. For example, "é" is one char but
        // two bytes, so the declared length matches the body.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new Response(status, mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }

    /** Closes a stream or socket, logging instead of throwing. */
    public static void safeClose(Object closeable) {
        try {
            // Objects that are not Closeable, null included, are skipped, since instanceof is
            // false for them.
            if (closeable instanceof Closeable) {
                ((Closeable) closeable).close();
            }
        } catch (Exception e) {
            // A failed close is logged, so callers in cleanup paths never have to catch anything.
            LOG.log(Level.SEVERE, "Could not close", e);
        }
    }
}
