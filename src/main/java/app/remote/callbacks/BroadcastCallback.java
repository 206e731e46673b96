/*
 * A callback interface with one method that takes no arguments and returns nothing.
 */
package app.remote.callbacks;

// What a BroadcastDispatcher built with action 4 calls when its broadcast arrives.
public interface BroadcastCallback {
    void onBroadcast();
}
