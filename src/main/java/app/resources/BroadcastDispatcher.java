/*
 * One receiver class is shared by several owners. action chooses how the intent is handled, and
 * target is cast to the matching owner type. Action 0 moves the work onto MainActivity's UI
 * thread, 1 and 3 call the target's g, 2 handles connectivity-change broadcasts, and 4 calls
 * onBroadcast. Every other value treats the target as a connectivity monitor. A target of the
 * wrong type for its action throws ClassCastException in onReceive.
 */
package app.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenraren.tvremoteroku.MainActivity;

import common.DispatchRunnable;

// BroadcastReceiver that dispatches to a callback object
public final class BroadcastDispatcher extends BroadcastReceiver {
    public final int action;
    public final Object target;

    public BroadcastDispatcher(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.action) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                // The intent goes to DispatchRunnable mode 3 on the activity's UI thread, and a
                // null intent is passed on unchanged.
                activity.runOnUiThread(new DispatchRunnable(this, intent, 3));
                return;
            case 1:
                // Null intents are dropped here, while actions 0, 3 and 4 never look at the
                // intent.
                if (intent != null) {
                    ((U0.c_2) this.target).g(intent);
                }
                return;
            case 2:
                // Broadcasts with any other action are ignored by this branch.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    androidx.work.r_2.c().a(U0.g.j, "Network broadcast received");
                    U0.g networkStateTracker = (U0.g) this.target;
                    // The tracker's current value from f is fed back into c.
                    networkStateTracker.c(networkStateTracker.f());
                }
                return;
            case 3:
                ((f.u_2)this.target).g();
                return;
            case 4:
                ((app.remote.callbacks.BroadcastCallback)this.target).onBroadcast();
                return;
            default:
                v1.c_2 monitor = (v1.c_2) this.target;
                // The old state is kept so that a change can be detected after connectivity is
                // read again.
                boolean wasConnected = monitor.j;
                monitor.j = v1.c_2.i(context);
                // Nothing more happens when the connected state did not change.
                if (wasConnected != ((v1.c_2) this.target).j) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((v1.c_2) this.target).j);
                    }
                    v1.c_2 monitorEmpty = (v1.c_2) this.target;
                    android.support.v4.media.session.p_2 listener = monitorEmpty.i;
                    // Only a reconnect restarts requests, under the request manager's lock. A
                    // disconnect does nothing beyond the getClass null check.
                    if (monitorEmpty.j) {
                        synchronized ((com.bumptech.glide.RequestManager) listener.j) {
                            ((com.bumptech.glide.manager.RequestTracker) listener.i).restartRequests();
                            return;
                        }
                    }
                    listener.getClass();
                }
        }
    }
}
