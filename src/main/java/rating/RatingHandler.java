/*
 * One-method callback invoked when the user rates the app positively.
 */
package rating;

/**
 * Told when the user said they like the app, so that a store review can be asked for.
 */
public interface RatingHandler {
    void onPositiveRating();
}
