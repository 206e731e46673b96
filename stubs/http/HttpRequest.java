// Stand-in for Firebase Crashlytics' settings request: there is no settings server here, so execute always fails.
package http;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {
    public final String url;
    public final HashMap headers = new HashMap();

    public HttpRequest(Map queryParams, String url) {
        this.url = url;
    }

    public Object execute() throws IOException {
        // This always fails, where Crashlytics calls its settings server.
        throw new IOException("No settings server for " + this.url);
    }
}
