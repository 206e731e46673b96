/*
 * An abstract holder of one button field and one abstract method.
 */
package com.google.android.material.datepicker;

import android.widget.Button;

/** A date picker dialog with its confirm button. */
public abstract class l_2 {
    public Button x;

    public abstract void j();
}
