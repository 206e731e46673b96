package app.server;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;

import java.util.HashMap;

/**
 * A request as the server's serve method reads it: the path and the headers, whose names are in
 * lower case.
 */
public final class Request {
    public final String uri;
    public final HashMap<String, String> headers;

    public Request(IHTTPSession session) {
        this.uri = session.getUri();
        this.headers = new HashMap<>(session.getHeaders());
    }
}
