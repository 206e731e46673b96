/*
 * Abstract pair of read and store operations on an untyped state, plus a fixed log tag constant
 * that every subclass shares.
 */
package U0;

// Library internal (WorkManager's network state tracker) as BroadcastDispatcher kind 2 calls it:
// j is the log tag, f() reads the current state and c(state) stores it.
public abstract class g {
    public static final String j = "NetworkStateTracker";

    public abstract Object f();

    public abstract void c(Object state);
}
