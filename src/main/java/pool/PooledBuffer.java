package pool;

/**
 * Library-internal shape that AppHelper's pool role uses: only the members it reads.
 */
public final class PooledBuffer {
}
