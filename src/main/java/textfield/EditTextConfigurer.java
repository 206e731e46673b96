/*
 * Removes the listeners that one of three input delegates placed on a TextInputLayout's EditText:
 * type 0 serves the end-icon delegate, type 1 the dropdown delegate, and any other value the
 * password toggle. Each branch acts only when provider equals its own code (2, 3 or 1). It then
 * posts an ActionRunnable that detaches the delegate's text watcher later on the field's message
 * queue.
 */
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextConfigurer {
    public EditTextConfigurer(InputDelegate inputDelegate, int i) {
        this.type = i;
        this.owner = inputDelegate;
    }
    public final int type;
    public final InputDelegate owner;

    /**
     * Does nothing when the layout has no EditText or provider does not equal the branch's code.
     */
    public final void attachEditTextListeners(TextInputLayout textInputLayout, int provider) {
        switch (this.type) {
            case 0:
                EditText editText = textInputLayout.getEditText();
                if (editText != null && provider == 2) {
                    editText.post(new ActionRunnable(this, editText, 0));
                    View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
                    EndIconDelegate endIconDelegate = (EndIconDelegate) owner;
                    // Focus listeners are removed only while they are still the delegate's own,
                    // checked both on the layout's field and on the delegate's editText, so a
                    // listener set by other code stays.
                    if (onFocusChangeListener == endIconDelegate.focusListener) {
                        editText.setOnFocusChangeListener(null);
                    }
                    if (endIconDelegate.editText.getOnFocusChangeListener() == endIconDelegate.focusListener) {
                        endIconDelegate.editText.setOnFocusChangeListener(null);
                    }
                }
                return;
            case 1:
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) textInputLayout.getEditText();
                if (autoCompleteTextView != null && provider == 3) {
                    autoCompleteTextView.post(new ActionRunnable(this, autoCompleteTextView, 2));
                    if (autoCompleteTextView.getOnFocusChangeListener() == ((DropdownDelegate) owner).focusListener) {
                        autoCompleteTextView.setOnFocusChangeListener(null);
                    }
                    // The touch listener is always cleared, and the dismiss listener only when
                    // DropdownDelegate.accessibilityEnabled is set.
                    autoCompleteTextView.setOnTouchListener(null);
                    if (DropdownDelegate.accessibilityEnabled) {
                        autoCompleteTextView.setOnDismissListener(null);
                    }
                }
                return;
            default:
                EditText editText2 = textInputLayout.getEditText();
                if (editText2 != null && provider == 1) {
                    // Applies password masking right away, before the posted runnable removes the
                    // toggle's watcher.
                    editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editText2.post(new ActionRunnable(this, editText2, 3));
                }
                return;
        }
    }
}
