package app.loader;

/**
 * The set of loaders a loader factory builds from.
 */
public class LoaderRegistry {
}
