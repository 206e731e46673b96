/*
 * A single action that takes the view it acts on and returns a boolean.
 */
package app.view;

import android.view.View;

/**
 * An accessibility action performed on a view; true when it was handled.
 */
public interface ViewCommand {
    boolean closeDrawer(View view);
}
