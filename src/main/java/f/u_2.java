/*
 * A one-method abstract hook; subclasses supply what g() does.
 */
package f;

// Library internal (AppCompat's auto night mode manager) as BroadcastDispatcher kind 3 calls it:
// g() reacts to a time or power change.
public abstract class u_2 {
    public abstract void g();
}
