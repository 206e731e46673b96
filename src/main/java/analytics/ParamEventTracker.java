/*
 * Registers a ParamEventListener on the measurement SDK when it is built, and assigns logger
 * before registering, since the listener posts through it.
 */
package analytics;

import app.common.ResponseCallback;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ParamEventTracker {
  public final ResponseCallback logger;

  public ParamEventTracker(AppMeasurementSdk measurementSdk, ResponseCallback analyticsLogger) {
    this.logger = analyticsLogger;
    measurementSdk.registerOnMeasurementEventListener(new ParamEventListener(this));
  }
}
