/*
 * A callback interface with a single dispatch method that takes no arguments and returns nothing.
 */
package app.remote.callbacks;

public interface RemoteCallback {
    void dispatch();
}
