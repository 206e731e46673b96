/*
 * Keeps live connections in a synchronized list and starts one daemon thread for each.
 */
package app.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs each open connection on a thread of its own and keeps it in connections until it ends.
 */
public final class ConnectionManager {
    public final List<ClientConnection> connections = Collections.synchronizedList(new ArrayList<>());

    public void open(ClientConnection connection) {
        // The connection is added before its thread starts, so the list already holds it while it
        // runs.
        connections.add(connection);
        Thread thread = new Thread(() -> {
            try {
                connection.run();
            } finally {
                // Because this is in finally, the entry is removed even when the handler throws.
                connections.remove(connection);
            }
        }, "NanoHttpd Request Processor");
        // Daemon threads do not keep the JVM alive on their own.
        thread.setDaemon(true);
        thread.start();
    }
}
