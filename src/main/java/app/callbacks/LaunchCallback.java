/*
 * Two no-argument outcomes; no error detail or response body reaches the implementer.
 */
package app.callbacks;

/**
 * Result of RokuNetwork.launchApp.
 */
public interface LaunchCallback {
    void onError();

    void onSuccess();
}
