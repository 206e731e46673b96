/*
 * Holds one untyped mutable field, file, which is null until assigned.
 */
package core;

/**
 * Library-internal shape that AppHelper's loader role uses: only the members it reads.
 */
public final class FileStore {
    public Object file;
}
