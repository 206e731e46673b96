/*
 * Lifecycle callbacks that react to no event and only carry an activity token.
 */
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Lifecycle callbacks registered while an activity is recreated; they keep the activity's token. */
public class RecreatorCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until assigned by the code that registers these callbacks.
     */
    public Object token;

    /**
     * Every callback here is empty; a subclass overrides only the ones it needs.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
