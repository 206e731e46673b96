package emoji;

/**
 * Library-internal shape that AppHelper's emoji loader role uses: only the members it reads.
 */
public abstract class RepoLoadCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
