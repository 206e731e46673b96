/*
 * Null-tolerant equality through Objects.equals: two nulls are equal, and null never equals a
 * non-null.
 */
package util;

import java.util.Objects;

/**
 * Library-internal shape that AppHelper's window insets role uses: only the members it reads.
 */
public final class ObjectsHelper {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
