/*
 * An immutable pair of two untyped values, read back through first and second.
 */
package res;

/**
 * Library-internal shape that AppHelper's engine model role uses: only the members it reads.
 */
public final class PairHolder {
    public final Object first;
    public final Object second;

    public PairHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
