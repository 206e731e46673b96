/*
 * Holds the value as an int array of limbs, stored by reference without copying.
 */
package crypto;

/**
 * Library-internal shape that AppHelper's field arithmetic role uses: only the members it reads.
 */
public final class FieldValue {
    public final int[] limbs;

    public FieldValue(int[] limbs) {
        this.limbs = limbs;
    }
}
