/*
 * One no-argument callback; it carries no detail about which app launched.
 */
package app.launch;

/**
 * Hears that an app was launched on the TV.
 */
public interface LaunchListener {
    void onLaunched();
}
