// Stand-in for the measurement SDK's event-name table: it knows no public aliases, so it answers null.
package com.google.android.gms.measurement.internal;

public final class zzhc {

    public static String zza(String name) {
        return null;
    }
}
