/*
 * Copies a request builder's fields into a request whose fields are final.
 */
package http;

import app.database.dao.ComponentContainer;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.RequestBody;

/** A request as its builder (ComponentContainer kind 4) left it. */
public final class WebRequest {
    public final WebUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map tags;

    /**
     * Headers are built here, so later edits to the builder's header list don't reach this
     * request. A builder field of another type throws ClassCastException.
     */
    public WebRequest(ComponentContainer builder) {
        this.url = (WebUrl) builder.head;
        this.method = (String) builder.name;
        this.headers = ((Headers.Builder) builder.payload).build();
        this.body = (RequestBody) builder.tail;
        this.tags = (Map) builder.extra;
    }
}
