/*
 * The three untyped arguments mean different things per kind, and run dispatches on kind, so an
 * unknown kind does nothing. The work blocks on network I/O, so it must run off the main thread.
 */
package app.database.dao;

import android.util.Log;

import app.remote.RokuNetwork;

import com.android.volley.NoConnectionError;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A task for a worker thread; kind selects it. Kind 1: RokuNetwork.discoverDevice's describe
 * fetch of the saved TV (first = RokuNetwork, second = the URL, third = the activity); a TV that
 * cannot be reached goes to RokuNetwork's error listener.
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiTaskRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // third is not used by describe.
                describe();
                return;
            default:
                return;
        }
    }

    private void describe() {
        // second must be a URL string OkHttp can parse, or build throws before any request is
        // made.
        Request request = new Request.Builder().url((String) this.second).build();
        // execute blocks until the reply comes, and try-with-resources closes the response,
        // freeing its connection though the body is unread; a new client is built on each call.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any HTTP status, 404 included, is only logged; only an I/O failure reaches the error
            // listener.
            Log.d("RokuNetwork", "describe " + this.second + " -> " + response.code());
        } catch (IOException e) {
            ((RokuNetwork) this.first).onErrorResponse(new NoConnectionError(e));
        }
    }
}
