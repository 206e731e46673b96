/*
 * A loader tied to a shared cache and a kind number, both set once at construction.
 */
package loader;

/**
 * Library-internal shape that AppHelper's loader role uses: only the members it reads.
 */
public final class CachedLoader implements Loader {
    public final LoaderCache cache;
    public final int kind;

    public CachedLoader(LoaderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
