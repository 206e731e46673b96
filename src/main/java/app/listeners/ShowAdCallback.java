/*
 * Immutable: holds only the kind given at construction.
 */
package app.listeners;

/**
 * Marks how an app-open ad was asked for; the ad manager keeps it beside the ad and calls nothing on it.
 */
public final class ShowAdCallback {
    public final int kind;

    public ShowAdCallback(int kind) {
        this.kind = kind;
    }
}
