/*
 * Dismisses the Snackbar it holds when a view is clicked. Both type branches do the same thing, so
 * type does not change what happens.
 */
package app.resources;

import android.view.View;

// View click listener – takes a target object and calls a method on it.
public final class ViewClickListener implements View.OnClickListener {
    public final int type;        // discriminator for which view to call
    public final com.google.android.material.snackbar.Snackbar target;

    public ViewClickListener(com.google.android.material.snackbar.Snackbar target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                target.dismiss();
                return;
            default:
                target.dismiss();
                return;
        }
    }
}
