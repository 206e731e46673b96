/*
 * Delegates to RxJava's ObjectHelper and returns the value itself, so the check can be used inline
 * in an expression.
 */
package checks;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Fails with NullPointerException and the given message when a value is missing.
 */
public final class NullChecks {

    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
