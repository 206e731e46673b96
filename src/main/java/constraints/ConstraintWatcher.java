/*
 * An abstract base; each subclass decides how a new value reaches the callback.
 */
package constraints;

/** Watches one constraint: the last value seen and the callback told about it. */
public abstract class ConstraintWatcher {
    public Object currentValue;
    public Object callback;

    public abstract void updateCallback(Object callback, Object value);
}
