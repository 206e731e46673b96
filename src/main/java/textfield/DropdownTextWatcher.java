/*
 * An abstract text watcher with a public owner field pointing back to its InputDelegate.
 */
package textfield;

import android.text.TextWatcher;

public abstract class DropdownTextWatcher implements TextWatcher {
    public InputDelegate owner;
}
