package app.handler;

import com.android.volley.Response;

/**
 * Volley's error listener, under the name the store implements.
 */
public interface CompatCallback extends Response.ErrorListener {
}
