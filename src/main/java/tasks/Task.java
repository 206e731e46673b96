/*
 * A single-method unit of work that takes no argument and returns no result.
 */
package tasks;

/**
 * A task that dialog.ActionRunnable runs.
 */
public interface Task {
    void execute();
}
