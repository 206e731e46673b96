/*
 * Keeps the activity it was built with in a final field, alongside the behavior inherited from
 * RecreatorCallbacks.
 */
package F;

import android.app.Activity;

import recreation.RecreatorCallbacks;

public class i_2 extends RecreatorCallbacks {
    public final Activity activity;

    public i_2(Activity activity) {
        this.activity = activity;
    }
}
