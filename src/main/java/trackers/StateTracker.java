/*
 * Holds one untyped current state that any caller may read or replace.
 */
package trackers;

public class StateTracker {
    public Object currentState;
}
