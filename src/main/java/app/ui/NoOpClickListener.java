/*
 * Click listener that does nothing, so a Snackbar action only dismisses it.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
