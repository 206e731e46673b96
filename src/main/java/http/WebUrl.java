/*
 * Wraps an OkHttp URL; its string form is the wrapped URL's.
 */
package http;

import okhttp3.HttpUrl;

/** A parsed URL of a request. */
public final class WebUrl {
    public final HttpUrl url;

    public WebUrl(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
