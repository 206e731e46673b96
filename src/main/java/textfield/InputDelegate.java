/*
 * Bundles the two widgets as public, mutable fields that subclasses and callers set directly.
 */
package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** What an end-icon mode works on: the text input layout and its edit text. */
public abstract class InputDelegate {
    public TextInputLayout textInputLayout;
    public EditText editText;
}
