/*
 * Pairs an engine source with the HTTP request it serves; both are fixed at construction.
 */
package engine;

import http.HttpRequest;

/**
 * Library-internal shape that AppHelper's engine model role uses: only the members it reads.
 */
public final class EngineModel {
    public final EngineSource source;
    public final HttpRequest request;

    public EngineModel(EngineSource source, HttpRequest request) {
        this.source = source;
        this.request = request;
    }
}
