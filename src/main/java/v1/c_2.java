/*
 * Carries connectivity state and a listener, and offers a static check of whether the device's
 * active network is connected.
 */
package v1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Library internal (Glide's connectivity monitor) as BroadcastDispatcher's default kind uses it: j
// is the last connectivity state, i the listener whose requests restart on reconnection.
public final class c_2 {
    public boolean j;
    public android.support.v4.media.session.p_2 i;

    /**
     * A missing ConnectivityManager and a null active network both give false, so the result is
     * true only when an active network reports isConnected.
     */
    public static boolean i(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
