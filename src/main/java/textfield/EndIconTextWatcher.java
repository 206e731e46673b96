/*
 * A text watcher type with no added members, for subclasses to implement.
 */
package textfield;

import android.text.TextWatcher;

public abstract class EndIconTextWatcher implements TextWatcher {}
