/*
 * Adds a watcher field to the shared widgets, plus a static check of the edit text's masking.
 */
package textfield;

import android.text.method.PasswordTransformationMethod;

/** The password-toggle end icon mode. */
public abstract class PasswordToggleDelegate extends InputDelegate {
    public DropdownTextWatcher textWatcher;

    /**
     * True only when an edit text exists and its transformation method is a
     * PasswordTransformationMethod, so a null edit text counts as shown.
     */
    public static boolean isPasswordHidden(PasswordToggleDelegate delegate) {
        return delegate.editText != null
                && delegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
