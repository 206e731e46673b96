/*
 * run has an empty body, so whatever the owner and kind are, running this task does nothing.
 */
package app.lazy;

/** A task of the given kind for its owner, run later by the owner's executor. */
public final class LazyTask implements Runnable {
    public final Object owner;
    public final int kind;

    public LazyTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
