/*
 * One no-argument release hook with no result and no declared exceptions.
 */
package app.command;

/**
 * Releases what its target holds.
 */
public interface Command {
    void onRelease();
}
