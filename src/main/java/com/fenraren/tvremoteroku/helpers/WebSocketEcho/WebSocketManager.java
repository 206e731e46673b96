package com.fenraren.tvremoteroku.helpers.WebSocketEcho;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import android.util.Log;

/**
 * Tracks connection state in isConnected rather than in socket. Both are changed under the
 * instance lock.
 */
public class WebSocketManager {

    private static final String TAG = "WebSocketManager";
    private final OkHttpClient client;
    private WebSocket socket;
    private final Request request;
    private boolean isConnected = false; // Track the connection status

    public WebSocketManager(String url) {
        this.client = new OkHttpClient(); // Initialize the client
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        this.request = requestBuilder.build();
    }

    /**
     * The guard reads isConnected, which only onOpen sets true. It therefore covers completed
     * handshakes, not ones still in progress.
     */
    public void open() {
        if (!isOpen()) {
            client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket ws, Response response) {
                    synchronized (WebSocketManager.this) {
                        socket = ws;
                        isConnected = true;
                    }
                    Log.d(TAG, "WebSocket opened: " + response);
                }

                @Override
                public void onMessage(WebSocket ws, String msg) {
                    Log.d(TAG, "Message received: " + msg);
                }

                @Override
                public void onFailure(WebSocket ws, Throwable t, Response r) {
                    synchronized (WebSocketManager.this) {
                        isConnected = false; // Update connection status
                    }
                    Log.e(TAG, "WebSocket failure: " + t.getMessage());
                }

                @Override
                public void onClosed(WebSocket ws, int code, String reason) {
                    super.onClosed(ws, code, reason);
                    synchronized (WebSocketManager.this) {
                        isConnected = false; // Update connection status
                    }
                    Log.d(TAG, "WebSocket closed: " + reason);
                }
            });
        } else {
            Log.d(TAG, "WebSocket is already open.");
        }
    }

    /**
     * Only logs when not connected; no exception reaches the caller.
     */
    public void sendMessage(String message) {
        if (isOpen() && socket != null) {
            socket.send(message);
            Log.d(TAG, "Message sent: " + message);
        } else {
            Log.e(TAG, "WebSocket is not open. Cannot send message: " + message);
        }
    }

    /**
     * socket is kept after closing, so isConnected alone blocks later sends. Before the first
     * onOpen this does nothing.
     */
    public void close() {
        if (socket != null) {
            socket.close(Socket.WS_NORMAL_CLOSURE, "Closing connection");
            synchronized (WebSocketManager.this) {
                isConnected = false; // Update connection status
            }
        }
    }

    public boolean isOpen() {
        synchronized (WebSocketManager.this) {
            return isConnected;
        }
    }
}
