/*
 * Extends the shared layout and edit-text fields with a watcher, a focus listener and an attach
 * hook.
 */
package textfield;

import android.view.View;

/** The clear-text end icon mode. */
public abstract class EndIconDelegate extends InputDelegate {
    public EndIconTextWatcher textWatcher;
    public View.OnFocusChangeListener focusListener;

    public abstract void setEditTextAttached(boolean attached);
}
