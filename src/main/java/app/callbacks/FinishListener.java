/*
 * One no-argument callback carrying no detail about which app opened.
 */
package app.callbacks;

/**
 * Hears that an app was opened on the TV, so the apps screen can close.
 */
public interface FinishListener {
    void onFinished();
}
