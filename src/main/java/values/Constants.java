/*
 * Provides one shared sentinel object, DEFAULT, which equals only itself.
 */
package values;

/**
 * Library-internal shape that AppHelper's defaults role uses: only the members it reads.
 */
public final class Constants {
    public static final Object DEFAULT = new Object();
}
