package app.tasks;

/**
 * A task kept in a set until it is removed.
 */
public interface TaskHandle {
}
