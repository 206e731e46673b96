// Stand-in for the measurement SDK's event interceptor type.
package com.google.android.gms.measurement.internal;

public interface zzhf {}
