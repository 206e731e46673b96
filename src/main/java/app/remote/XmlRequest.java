/*
 * Volley StringRequest for endpoints that exchange XML; the constructor picks the HTTP method and
 * listener types, and mode then steers the header override. Parsing is left to StringRequest, so
 * listeners receive the body as a String.
 */
package app.remote;

import app.common.ResponseCallback;
import com.android.volley.toolbox.StringRequest;
import app.resources.BillingCallbacks;

import com.android.volley.VolleyError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * mode records which constructor ran. The BillingCallbacks constructor passes method 1 and sets
 * mode 1; the ResponseCallback constructor passes method 0 and sets mode 0. Both modes declare an
 * application/xml body.
 */
public final class XmlRequest extends StringRequest {
    public final int mode;

    /**
     * Volley method 1 is POST, and errors go to the given RokuNetwork.
     */
    public XmlRequest(String url, BillingCallbacks billingCallbacks, RokuNetwork errorHandler) {
        super(1, url, billingCallbacks, errorHandler);
        this.mode = 1;
    }

    @Override
    public final String getBodyContentType() {
        switch (this.mode) {
            case 0:
                return "application/xml";
            default:
                return "application/xml";
        }
    }

    @Override
    public final Map getHeaders() {
        // Mode 0 returns a new mutable map holding only Content-Type application/xml; any other
        // mode returns an empty mutable map, so no extra headers are sent.
        switch (this.mode) {
            case 0:
                Map headers = Collections.emptyMap();
                if (headers == null || headers.equals(Collections.emptyMap())) {
                    headers = new HashMap();
                }
                headers.put("Content-Type", "application/xml");
                return headers;
            default:
                Map headers2 = Collections.emptyMap();
                return (headers2 == null || headers2.equals(Collections.emptyMap())) ? new HashMap() : headers2;
        }
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        switch (this.mode) {
            case 1:
                return volleyError;
            default:
                return volleyError;
        }
    }

    /**
     * Volley method 0 is GET; queryApps uses this constructor.
     */
    public XmlRequest(String url, ResponseCallback settings, AppStore errorListener) {
        super(0, url, settings, errorListener);
        this.mode = 0;
    }
}
