package common;

import android.content.Intent;

import app.resources.BroadcastDispatcher;
import app.resources.MainUiRunnable;

import com.fenraren.tvremoteroku.MainActivity;

/**
 * Runs a reply on the UI thread. Kind 1: the decoded query-apps XML of the ecp-session socket;
 * kind 2: the query-icon reply (JSON); both come from a SocketListener. Kind 3: the private
 * listening PLAYBACK_STATUS broadcast, from a BroadcastDispatcher, sets the listen icon.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public DispatchRunnable(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                MainActivity activity = (MainActivity) ((BroadcastDispatcher) this.owner).target;
                activity.isListening = ((Intent) this.payload).getBooleanExtra("IS_PLAYING", false);
                if (activity.listenMenuItem != null) {
                    new MainUiRunnable(activity, 1).run();
                }
                return;
            }
            default:
                return;
        }
    }
}
