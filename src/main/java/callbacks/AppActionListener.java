package callbacks;

import app.callbacks.FinishListener;

/**
 * A list row listener that also hears when an opened app is done with the screen.
 */
public interface AppActionListener extends listeners.AppActionListener, FinishListener {
}
