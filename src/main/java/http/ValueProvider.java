package http;

/**
 * Library-internal shape that AppHelper's value provider role uses: only the members it reads.
 */
public interface ValueProvider {
}
