/*
 * Creates a loader from a registry that the caller supplies.
 */
package loader;

import app.loader.LoaderRegistry;

/**
 * Library-internal shape that AppHelper's loader role uses: only the members it reads.
 */
public interface LoaderFactory {
    Loader createFactory(LoaderRegistry registry);
}
