/*
 * One object serves as both the OkHttp callback and the Volley string listener, with kind choosing
 * the branch: OkHttp results become an action code posted to the owner activity's UI thread, while
 * Volley strings go straight to the stored callback with no thread hop here.
 */
package app.common;

import android.app.Activity;
import android.os.Bundle;

import app.callbacks.AppsCallback;
import app.remote.ActivityActionRunnable;
import app.remote.ActivityRunnable;
import app.remote.RokuNetwork;
import app.resources.BillingCallbacks;

import com.android.volley.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Reply handlers of RokuNetwork. Kind 11: a launch POST, reported to a LaunchCallback through
 * ActivityRunnable (1 success, 0 error). Kind 13: a key POST, reported to a KeyCallback through
 * ActivityActionRunnable (1 sent, 2 refused by the TV: switch to the socket, 0 no answer). Both run
 * on the owner activity's UI thread. Kind 10: the /query/apps XML, parsed for an AppsCallback.
 */
public final class ResponseCallback implements Callback, Response.Listener<String> {
    public final Object owner;
    public final Object callback;
    public final int kind;

    /**
     * The Activity form, needed for the OkHttp kinds because report casts owner to Activity.
     */
    public ResponseCallback(Activity owner, Object callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * The RokuNetwork form for app queries, and flag is not stored; owner is then not an Activity,
     * so such an instance must only get string replies.
     */
    public ResponseCallback(RokuNetwork owner, AppsCallback callback, int kind, boolean flag) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A transport failure, such as the TV not answering, reports action 0 whatever the kind.
        report(0);
    }

    @Override
    public final void onResponse(Call call, okhttp3.Response response) {
        boolean successful = response.isSuccessful();
        // The body is never read, so the response is closed at once to free its connection, after
        // the success flag is taken.
        response.close();
        // A 200 gives 1; a 403 for kind 13 gives 2, so the key path switches to the socket; the
        // same 403 for kind 11 gives 0.
        report(successful ? 1 : this.kind == 13 ? 2 : 0);
    }

    private void report(int action) {
        Activity activity = (Activity) this.owner;
        // Only kind 11 uses ActivityRunnable, and every other kind goes through
        // ActivityActionRunnable; runOnUiThread runs it at once on the UI thread or posts it
        // otherwise.
        if (this.kind == 11) {
            activity.runOnUiThread(new ActivityRunnable(this, action));
        } else {
            activity.runOnUiThread(new ActivityActionRunnable(this, action));
        }
    }

    /**
     * Every kind but 12 is read as a /query/apps reply and parsed by RokuNetwork.parseApps, so
     * callback must match the kind or the cast throws.
     */
    @Override
    public final void onResponse(String response) {
        // Kind 12: MainActivity's start-up check of the saved TV.
        if (this.kind == 12) {
            ((BillingCallbacks) this.callback).onResponse(response);
            // Keeps kind 12 from also being parsed as an app list.
            return;
        }
        ((AppsCallback) this.callback).onAppsUpdated(RokuNetwork.parseApps(response));
    }

    /** The analytics connector's listener role (analytics.EventTracker): no analytics runs here, so messages end here. */
    public final void post(int code, Bundle extras) {
    }
}
