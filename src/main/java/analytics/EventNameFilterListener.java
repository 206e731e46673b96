/*
 * Forwards a measurement event to the owner's logger only when its name is in the owner's
 * eventNames set, posting code 2 with a Bundle that holds the name under the key events.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

public final class EventNameFilterListener implements AppMeasurementSdk.OnEventListener {

    public final EventTracker owner;

    public EventNameFilterListener(EventTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle eventBundle, long timestampInMillis) {
        // An empty set drops every event, and the origin, parameters and timestamp are never
        // forwarded.
        if (!owner.eventNames.contains(eventName)) {
            return;
        }

        Bundle logBundle = new Bundle();
        String safeEventName = zzhc.zza(eventName);
        // If zzhc.zza returns null, the raw event name is posted instead.
        logBundle.putString("events", safeEventName != null ? safeEventName : eventName);
        owner.logger.post(2, logBundle);
    }
}
