/*
 * Two no-argument callbacks; an implementer learns only which case happened, with no data.
 */
package app.callbacks;

/**
 * Result of RokuNetwork.discoverDevice: no saved device, or the check of the saved device started.
 */
public interface DialogCallback {
    void onNoDevice();

    void onStarted();
}
