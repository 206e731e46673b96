/*
 * Forwards each measurement event that has a non-null origin and a name outside
 * AnalyticsEvents.EXCLUDED to the tracker's logger with code 3, as a Bundle holding the name, the
 * timestamp and the event's own parameter Bundle.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ParamEventListener implements AppMeasurementSdk.OnEventListener {
  public final ParamEventTracker tracker;

  public ParamEventListener(ParamEventTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onEvent(String origin, String eventName, Bundle eventBundle, long timestampInMillis) {
    if (origin == null || AnalyticsEvents.EXCLUDED.contains(eventName)) {
      return;
    }

    Bundle logBundle = new Bundle();
    logBundle.putString("name", eventName);
    logBundle.putLong("timestampInMillis", timestampInMillis);
    logBundle.putBundle("params", eventBundle);
    tracker.logger.post(3, logBundle);
  }
}
