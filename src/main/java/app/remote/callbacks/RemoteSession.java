/*
 * Holds one public mutable integer, state, which starts at zero.
 */
package app.remote.callbacks;

public class RemoteSession {
    public int state;
}
