/*
 * A loader bound to the file store given at construction; the reference never changes afterwards.
 */
package fileload;

import core.FileStore;
import loader.Loader;

/**
 * Library-internal shape that AppHelper's loader role uses: only the members it reads.
 */
public final class StoreLoader implements Loader {
    public final FileStore store;

    public StoreLoader(FileStore store) {
        this.store = store;
    }
}
