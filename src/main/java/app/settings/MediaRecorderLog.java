/*
 * Holds one untyped mutable field, prefix, which starts as null.
 */
package app.settings;

/**
 * The prefix of the log lines that TaskRunnable writes while a media recorder stops.
 */
public class MediaRecorderLog {
    public Object prefix;
}
