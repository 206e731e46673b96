/*
 * Immutable insets reduced to a top value; equals and hashCode both use only top, so two values
 * with top 24 are equal and hash to 24.
 */
package view;

/**
 * Library-internal shape that AppHelper's window insets role uses: only the members it reads.
 */
public final class InsetsValue {
    public final int top;

    public InsetsValue(int top) {
        this.top = top;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsValue && ((InsetsValue) other).top == this.top;
    }

    @Override
    public int hashCode() {
        return this.top;
    }
}
