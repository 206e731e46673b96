/*
 * Switches on kind to decide how owner and payload are cast and used. Kinds 1 and 2 pass database
 * writes to AppDatabase's write executor, so the UI thread only schedules the work. Kind 3 updates
 * MainActivity's listening flag and refreshes its menu. Any other kind does nothing.
 */
package common;

import android.content.Intent;

import app.remote.RokuNetwork;
import app.resources.BroadcastDispatcher;
import app.resources.MainUiRunnable;
import app.resources.SocketListener;

import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.database.AppDatabase;

import org.json.JSONException;
import org.json.JSONObject;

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
            case 1: {
                // The TV's apps go into the database, whose list the screens observe.
                AppDatabase database = AppDatabase.getDatabase(((SocketListener) this.owner).activity);
                String xml = (String) this.payload;
                // Parsing also happens inside the executor task, so the XML is never parsed on the
                // UI thread.
                AppDatabase.databaseWriteExecutor.execute(() -> database.appDao().insertAll(RokuNetwork.parseApps(xml)));
                return;
            }
            case 2: {
                // The icon (Base64 PNG) of the app whose id the reply echoes.
                AppDatabase database = AppDatabase.getDatabase(((SocketListener) this.owner).activity);
                JSONObject reply = (JSONObject) this.payload;
                try {
                    // getString throws JSONException when a key is absent, so both keys must be
                    // present before any write is scheduled.
                    String id = reply.getString("response-id");
                    String icon = reply.getString("content-data");
                    // The icon is passed first and the id second.
                    AppDatabase.databaseWriteExecutor.execute(() -> database.appDao().updateImage(icon, id));
                } catch (JSONException e) {
                    // A reply without an id or an icon leaves the app as it is.
                }
                return;
            }
            case 3: {
                MainActivity activity = (MainActivity) ((BroadcastDispatcher) this.owner).target;
                // A missing extra counts as not playing.
                activity.isListening = ((Intent) this.payload).getBooleanExtra("IS_PLAYING", false);
                // The menu item can be null until the options menu exists; in that case only the
                // flag changes.
                if (activity.listenMenuItem != null) {
                    // MainUiRunnable kind 1 runs directly here, on this same thread.
                    new MainUiRunnable(activity, 1).run();
                }
                return;
            }
            default:
                return;
        }
    }
}
