/*
 * One no-argument start method with no result or completion signal.
 */
package app.launch;

/**
 * A task that a launch callback starts.
 */
public interface LaunchTask {
    void start();
}
