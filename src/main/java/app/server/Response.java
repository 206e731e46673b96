/*
 * Adds a headers map to NanoHTTPD's response that copies every put into the real response headers.
 */
package app.server;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * An answer of the server: status, type and a body of the given length (-1: sent chunked).
 * What is put in headers goes out as a header.
 */
public final class Response extends NanoHTTPD.Response {
    public final Map<String, String> headers = new HashMap<String, String>() {
        @Override
        public String put(String name, String value) {
            // addHeader sets the header that goes out, and super.put keeps the map readable and
            // returns the previous value.
            addHeader(name, value);
            return super.put(name, value);
        }
    };

    public Response(IStatus status, String mimeType, InputStream data, long totalBytes) {
        super(status, mimeType, data, totalBytes);
    }
}
