// Stand-in for Firebase Crashlytics' settings request (not served): only the members that AppHelper's library roles use.
package http;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** A settings request: there is no settings server here, so execute always fails. */
public final class HttpRequest {
    public final Map queryParams;
    public final String url;
    public final HashMap headers = new HashMap();

    public HttpRequest(Map queryParams, String url) {
        this.queryParams = queryParams;
        this.url = url;
    }

    public Object execute() throws IOException {
        throw new IOException("No settings server for " + this.url);
    }
}
