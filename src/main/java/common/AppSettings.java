/*
 * Holds three values fixed at construction; the two Object references must be cast back by whoever
 * reads them.
 */
package common;

/**
 * What the like-app dialog works with: the rating preferences (APP_RATER_KEY_PREF) where it stores
 * the user's answer, and the handler that asks for a store review after a positive one.
 */
public final class AppSettings {
    public final Object ratingHandler;
    public final Object preferences;
    public final int kind;

    public AppSettings(Object ratingHandler, Object preferences, int kind, boolean flag) {
        this.ratingHandler = ratingHandler;
        this.preferences = preferences;
        this.kind = kind;
    }
}
