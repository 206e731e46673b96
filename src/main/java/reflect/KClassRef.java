package reflect;

/**
 * Library-internal shape (a Kotlin class reference) that app.roku.util.AppHelper.toJavaClass reads.
 */
public interface KClassRef {
}
