// Stand-in for library internals merged under one name: Play Billing's purchase-flow product builder
// (i: details, j: offer token) and logger (H, I log a failed or a good call), a media session of a
// context (i), Glide's connectivity listener (i: request tracker, j: request manager) and
// Crashlytics' settings client (i: its URL; u gives a request's query, o its headers, w reads the reply).
package android.support.v4.media.session;

import android.content.Context;
import android.util.Log;

import http.HttpRequest;
import settingsdata.SettingsQuery;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class p_2 {
    public Object i;
    public Object j;

    public p_2(int kind, boolean flag) {
    }

    public p_2(Context context, int kind) {
        this.i = context;
    }

    public void H(Object entry) {
        Log.d("BillingLogger", String.valueOf(entry));
    }

    public void I(Object entry) {
        Log.d("BillingLogger", String.valueOf(entry));
    }

    public static HashMap u(SettingsQuery query) {
        HashMap params = new HashMap();
        params.put("instance", query.instanceId);
        return params;
    }

    public static void o(HttpRequest request, SettingsQuery query) {
        request.headers.put("X-CRASHLYTICS-INSTALLATION-ID", query.instanceId);
    }

    public JSONObject w(Object reply) throws JSONException {
        return new JSONObject(String.valueOf(reply));
    }
}
