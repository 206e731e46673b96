/*
 * Builds a DataLoader, given the registry of loaders it can draw on.
 */
package app.loader;

/**
 * Builds a data loader.
 */
public interface LoaderFactory {
    DataLoader createDataFetcher(LoaderRegistry loaderRegistry);
}
