package loader;

/**
 * Library-internal shape that AppHelper's loader role uses: only the members it reads.
 */
public final class LoaderRegistry {
}
