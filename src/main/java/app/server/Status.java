package app.server;

import fi.iki.elonen.NanoHTTPD;

/**
 * The answer codes the server uses.
 */
public final class Status {
    public static final NanoHTTPD.Response.IStatus OK = NanoHTTPD.Response.Status.OK;
    public static final NanoHTTPD.Response.IStatus PARTIAL_CONTENT = NanoHTTPD.Response.Status.PARTIAL_CONTENT;
    public static final NanoHTTPD.Response.IStatus INTERNAL_ERROR = NanoHTTPD.Response.Status.INTERNAL_ERROR;
}
