/*
 * Turns a 1-based help mode into its 0-based ordinal; mode 3 gives 2, mode 1 gives 0.
 */
package util;

/**
 * Help modes are numbered from 1 (1 pre-shared, 2 general, 3 IP setup, 4 pin code); their
 * ordinals in that list start at 0.
 */
public final class EnumHelper {
    public static int ordinal(int mode) {
        return mode - 1;
    }
}
