/*
 * Keeps a final fetcher factory and declares no loading method of its own.
 */
package app.loader;

/**
 * Loads content URIs with the fetchers of its factory.
 */
public class UriLoader implements DataLoader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
