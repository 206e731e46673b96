package analytics;

import app.common.AppSettings;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Each instance registers one more listener with the SDK from its constructor.
 */
public final class ParamEventTracker {
  public final AppSettings logger;

  public ParamEventTracker(AppMeasurementSdk measurementSdk, AppSettings analyticsLogger) {
    this.logger = analyticsLogger;
    measurementSdk.registerOnMeasurementEventListener(new ParamEventListener(this));
  }
}
