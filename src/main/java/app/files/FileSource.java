/*
 * One no-argument supplier of a File that declares no checked exceptions.
 */
package app.files;

import java.io.File;

/**
 * Supplies a file.
 */
public interface FileSource {
    File get();
}
