package app.roku.util;

/**
 * The type of app.roku.util.AppHelper's listener field, which nothing sets.
 */
public interface RokuListener {
}
