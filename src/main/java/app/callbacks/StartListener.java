/*
 * Combines the app list results and row actions with a signal that loading began.
 */
package app.callbacks;

import listeners.AppActionListener;

/**
 * The apps screen's side of loading the TV's apps and of the taps on their rows.
 */
public interface StartListener extends AppsCallback, AppActionListener {
    void onLoadStarted();
}
