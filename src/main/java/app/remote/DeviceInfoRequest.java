/*
 * A Volley GET whose URL is fixed once, when the request is built.
 */
package app.remote;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.fenraren.MyApplication;

/**
 * MainActivity's start-up check: asks the saved TV for its device info. The answer goes to the
 * listener, a failure (also when no TV is saved) to the error listener.
 */
public final class DeviceInfoRequest extends StringRequest {

    public DeviceInfoRequest(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The saved server URL is read at construction, so a TV saved afterwards is not picked up
        // by a request already built; the path is appended as is.
        super(Request.Method.GET, RokuNetwork.getServerUrl(MyApplication.appContext) + "/query/device-info",
                listener, errorListener);
    }
}
