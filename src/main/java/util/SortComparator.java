/*
 * A raw Comparator that orders objects cast to CustomAttribute by their key fields.
 */
package util;

import java.util.Comparator;

import report.CustomAttribute;

/** Kind 1 orders custom attributes by key. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((CustomAttribute) first).key.compareTo(((CustomAttribute) second).key);
    }
}
