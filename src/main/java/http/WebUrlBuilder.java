/*
 * Parses URL text, alone or against a base URL, into a WebUrl.
 */
package http;

import okhttp3.HttpUrl;

/** Parses a URL, alone or against a base; an invalid one throws IllegalArgumentException. */
public final class WebUrlBuilder {
    public HttpUrl url;

    public void parse(WebUrl base, String input) {
        // HttpUrl.get throws on bad input itself. resolve returns null instead, and the check
        // below turns that into the same exception.
        this.url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (this.url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
    }

    public WebUrl build() {
        return new WebUrl(this.url);
    }
}
