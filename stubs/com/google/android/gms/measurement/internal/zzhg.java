// Stand-in for the measurement SDK's event listener type.
package com.google.android.gms.measurement.internal;

public interface zzhg {}
