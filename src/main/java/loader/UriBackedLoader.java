/*
 * A loader that delegates URI fetching to the factory given at construction.
 */
package loader;

/**
 * Library-internal shape that AppHelper's loader role uses: only the members it reads.
 */
public final class UriBackedLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriBackedLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
