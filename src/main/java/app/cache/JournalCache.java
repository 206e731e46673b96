/*
 * Holds the journal writer and a count of redundant journal operations; subclasses decide when
 * that count calls for a rebuild and how trimming and rebuilding work, and any of these steps may
 * throw IOException.
 */
package app.cache;

import java.io.IOException;
import java.io.Writer;

/**
 * A disk cache kept with a journal; MediaQueryTask's cleanup kind trims it and rebuilds the
 * journal once too many of its lines are redundant.
 */
public abstract class JournalCache {
    public Writer writer;
    public int redundantOpCount;

    public abstract void trim() throws IOException;

    public abstract boolean needsRebuild();

    public abstract void rebuild() throws IOException;
}
