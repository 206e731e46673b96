/*
 * Reports a launch outcome on the ResponseCallback's LaunchCallback: action 1 calls onSuccess, and
 * 0 or any other value calls onError.
 */
package app.remote;

import app.callbacks.LaunchCallback;
import app.common.ResponseCallback;

public final class ActivityRunnable implements Runnable {
    public final int action;
    public final ResponseCallback settings;

    public ActivityRunnable(ResponseCallback settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Unknown actions fall to the default branch, so only 1 is ever reported as a success.
        switch (this.action) {
            case 0:
                ((LaunchCallback) this.settings.callback).onError();
                return;
            case 1:
                ((LaunchCallback) this.settings.callback).onSuccess();
                return;
            default:
                ((LaunchCallback) this.settings.callback).onError();
                return;
        }
    }
}
