/*
 * Base for the dropdown end icon: tracks popup state, the text and focus listeners, and a global
 * accessibility flag.
 */
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** The dropdown-menu end icon mode. */
public abstract class DropdownDelegate extends InputDelegate {
    public static boolean accessibilityEnabled;

    public DropdownTextWatcher textWatcher;
    public View.OnFocusChangeListener focusListener;
    public boolean popupShowing;

    public abstract void updateDropdownState(boolean showing);

    public static void toggleDropdown(DropdownDelegate delegate, AutoCompleteTextView view) {
        // Decides from the view's own popup state, not from popupShowing: a showing dropdown is
        // dismissed and a hidden one is shown.
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
