package emoji;

/**
 * Library-internal shape that AppHelper's emoji loader role hands on: nothing is read from it.
 */
public abstract class RepoLoadCallback {
}
