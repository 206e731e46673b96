/*
 * A flag that signal sets; volatile so other threads see it.
 */
package tasks;

public class CompletionSignal {
    public volatile boolean signalled;

    public void signal() {
        signalled = true;
    }
}
