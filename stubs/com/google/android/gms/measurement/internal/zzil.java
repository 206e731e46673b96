// Stand-in for the measurement SDK's internal API that MeasurementWrapper implements.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzil {
    int zza(String name);

    long zzb();

    Object zzg(int type);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    List zzm(String name, String clearEventName);

    Map zzo(String origin, String name, boolean includeInternal);

    void zzp(String name);

    void zzq(String origin, String name, Bundle params);

    void zzr(String name);

    void zzs(String origin, String name, Bundle params);

    void zzt(String origin, String name, Bundle params, long timestamp);

    void zzu(zzhg listener);

    void zzv(Bundle params);

    void zzw(zzhf interceptor);

    void zzx(zzhg listener);
}
