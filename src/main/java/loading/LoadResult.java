/*
 * Wraps one loaded value, which stays fixed after construction.
 */
package loading;

/**
 * Library-internal shape of a load result, the type of app.roku.util.AppHelper.onResult.
 */
public final class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
