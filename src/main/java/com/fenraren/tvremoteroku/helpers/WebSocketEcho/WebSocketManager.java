package com.fenraren.tvremoteroku.helpers.WebSocketEcho;

import K3.f_2;

import V4.C_2;
import V4.G_2;
import V4.H_2;
import V4.u_2;
import V4.z_2;

import android.util.Log;

import f5.d_2;

/**
 * Tracks connection state in isConnected rather than in socket. Both are changed under the
 * instance lock.
 */
public class WebSocketManager {

    private static final String TAG = "WebSocketManager";
    private final u_2 client;
    private G_2 socket;
    private final z_2 request;
    private boolean isConnected = false; // Track the connection status

    public WebSocketManager(String url) {
        this.client = new u_2(); // Initialize the client
        f_2 requestBuilder = new f_2();
        requestBuilder.s(url);
        this.request = requestBuilder.h();
    }

    /**
     * The guard reads isConnected, which only onOpen sets true. It therefore covers completed
     * handshakes, not ones still in progress.
     */
    public void open() {
        if (!isOpen()) {
            client.a(request, new H_2() {
                @Override
                public void onOpen(G_2 ws, C_2 response) {
                    synchronized (WebSocketManager.this) {
                        socket = ws;
                        isConnected = true;
                    }
                    Log.d(TAG, "WebSocket opened: " + response);
                }

                @Override
                public void onMessage(G_2 ws, String msg) {
                    Log.d(TAG, "Message received: " + msg);
                }

                @Override
                public void onFailure(G_2 ws, Throwable t, C_2 r) {
                    synchronized (WebSocketManager.this) {
                        isConnected = false; // Update connection status
                    }
                    Log.e(TAG, "WebSocket failure: " + t.getMessage());
                }

                @Override
                public void onClosed(G_2 ws, int code, String reason) {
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
            ((d_2) socket).i(message);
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
            ((d_2) socket).b(1000, "Closing connection");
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
