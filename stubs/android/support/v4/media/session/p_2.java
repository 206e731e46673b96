// Stand-in for library internals merged under one name. Kind 2: the builder of a purchase flow's
// product (i: details, j: offer token); as Play Billing's logger, H and I log an entry (a failed or a good call). Kind 21: a media
// session of a context (i: the context). As Crashlytics' settings client: i is its URL, u gives the
// query parameters of a settings request, o adds its headers, w reads the reply as JSON.
package android.support.v4.media.session;

import android.content.Context;
import android.util.Log;

import http.HttpRequest;
import settingsdata.SettingsQuery;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class p_2 {
    public final int kind;
    public Object i;
    public Object j;

    public p_2(int kind, boolean flag) {
        this.kind = kind;
    }

    public p_2(Context context, int kind) {
        this.kind = kind;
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
