/*
 * Registers a name-filtering listener on the measurement SDK when it is built, so events reach
 * logger only after their names are added to eventNames.
 */
package analytics;

import app.common.ResponseCallback;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class EventTracker {

  public final ResponseCallback logger;

  /** Names of the events that are forwarded to the logger. */
  public final HashSet<String> eventNames;

  public EventTracker(AppMeasurementSdk measurementSdk, ResponseCallback analyticsLogger) {
    this.logger = analyticsLogger;
    this.eventNames = new HashSet<>();
    // Passing this before the constructor returns works here because logger and eventNames are
    // both assigned first.
    measurementSdk.registerOnMeasurementEventListener(new EventNameFilterListener(this));
  }
}
