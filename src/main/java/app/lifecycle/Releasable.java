/*
 * One no-argument release call with no result and no declared exceptions.
 */
package app.lifecycle;

/**
 * Something that frees what it holds when released.
 */
public interface Releasable {
    void release();
}
