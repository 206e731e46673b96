package app.resources;

import android.view.View;

// View click listener – takes a target object and calls a method on it.
public final class ViewClickListener implements View.OnClickListener {
    public final int type;        // discriminator for which view to call
    public final y2.j_2 target;

    public ViewClickListener(y2.j_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                target.a(3);
                return;
            default:
                target.a(3);
                return;
        }
    }
}
