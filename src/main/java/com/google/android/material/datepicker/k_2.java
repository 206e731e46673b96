/*
 * j stores the selector in l without checking its range.
 */
package com.google.android.material.datepicker;

/** A calendar whose selector (1 day, 2 year) is switched by j. */
public class k_2 {
    public int l;

    public void j(int selector) {
        l = selector;
    }
}
